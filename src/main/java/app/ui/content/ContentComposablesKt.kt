/*
 * Holds Compose UI pieces for content screens plus map and window helpers. PriceSection,
 * TicketShopButton with TicketAvailabilityIcon, and NewsArticleTeaser take colors and text styles
 * from LocalAppColors and LocalAppTypography, and only NewsArticleTeaser remembers anything: its
 * image height and click lambda. ShortsScreen gets a ShortsViewModel from Koin and passes its
 * state and event handler to ShortsContent. The map helpers build read-only maps: zero or one
 * entry becomes emptyMap or an immutable singleton map, and larger inputs fill a LinkedHashMap
 * presized by hashCapacity, so iteration follows insertion order.
 */
package app.ui.content

import android.os.Build
import android.view.Window
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import colors.ContentColors
import compat.DecorFitsApi30
import content.ContentElementNewsArticleTeaser
import app.club.model.Availability
import org.koin.androidx.compose.koinViewModel
import shorts.ShortsEvent
import shorts.ShortsPager
import shorts.ShortsUiState
import shorts.ShortsViewModel
import themelocals.LocalAppColors
import themelocals.LocalAppTypography
import widgets.AppScaffold
import widgets.defaultContentColors
import java.util.Collections

/**
 * The dot and the uppercased free-accommodation label always show in labelColor; the price is
 * added in priceColor only when price is non-null.
 */
@Composable
fun PriceSection(
    modifier: Modifier = Modifier,
    colors: ContentColors = defaultContentColors(),
    titleStyle: TextStyle = LocalAppTypography.current.label,
    priceStyle: TextStyle = LocalAppTypography.current.label.copy(fontWeight = FontWeight.SemiBold),
    price: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(modifier = Modifier.size(10.dp)) {
            drawCircle(color = colors.labelColor)
        }
        Text(
            text = stringResource(R.string.free_accommodation).uppercase(),
            color = colors.labelColor,
            style = titleStyle
        )
        if (price != null) {
            Text(
                text = price,
                color = colors.priceColor,
                style = priceStyle
            )
        }
    }
}

/**
 * The default argument resolves the view model through Koin, while ShortsContent takes plain state
 * and a callback, so it can be driven without a view model.
 */
@Composable
fun ShortsScreen(vm: ShortsViewModel = koinViewModel()) {
    ShortsContent(vm.state, vm::onEvent)
}

@Composable
fun ShortsContent(
    state: ShortsUiState,
    onEvent: (ev: ShortsEvent) -> Unit
){
    AppScaffold(
        containerColor = LocalAppColors.current.surface.background,
        contentWindowInsets = WindowInsets.safeDrawing
    ) {
        ShortsPager(state = state, onEvent = onEvent)
    }
}

/**
 * Card with the ticket availability that leads to the ticket shop.
 */
@Composable
fun TicketShopButton(
    ticketAvailability: Availability,
    onGoToShopButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.width(254.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = LocalAppColors.current.primary.onPrimary
        )
    ) {
        // The clickable comes before the padding, so taps on the 16dp padding also open the shop.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onGoToShopButtonClicked)
                .padding(16.dp)
        ) {
            TicketAvailabilityIcon(ticketAvailability)
        }
    }
}

@Composable
fun TicketAvailabilityIcon(
    ticketAvailability: Availability,
){
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val description = stringResource(R.string.description_ticket)
        Text(
            text = description,
            color = LocalAppColors.current.label.caption.textColor,
            style = LocalAppTypography.current.label
        )
        // The when is used as an expression, so it must cover every Availability value; a new
        // value needs its own drawable branch here.
        val iconId = when(ticketAvailability){
            Availability.AVAILABLE -> R.drawable.bg_ticket_availability
            Availability.PARTLY_AVAILABLE -> R.drawable.bg_ticket_availability_partly
            Availability.SOLD_OUT -> R.drawable.icon_availability_sold_out
        }
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * Renders news article teaser
 */
@Composable
fun NewsArticleTeaser(
    contentElementNewsArticleTeaser: ContentElementNewsArticleTeaser,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Height of the teaser image, used to place the shading gradient
    val imageHeight = remember { mutableIntStateOf(0) }
    // Keyed on onClick, the wrapper lambda is rebuilt only when the caller passes a different
    // onClick, so clickable gets the same instance across recompositions otherwise.
    val clickHandler = remember(onClick) {
        {
            onClick()
        }
    }
    val teaser = contentElementNewsArticleTeaser.teaser
    Box(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = clickHandler)
    ) {
        AsyncImage(
            model = teaser.image?.url,
            contentDescription = null,
            modifier = Modifier
                .onSizeChanged { imageHeight.intValue = it.height }
                .aspectRatio(0.6923077f)
                .drawWithContent {
                    drawContent()
                    // The gradient runs from transparent at half the height to black at the
                    // bottom; at 520px it starts at 260px. Before the first size callback
                    // imageHeight is 0, so the gradient starts at the top.
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black),
                            startY = imageHeight.intValue / 2f
                        )
                    )
                },
            contentScale = ContentScale.Crop
        )
        // Bottom alignment places category, title and subtitle over the darkened lower half of the
        // image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val category = teaser.category
            if (category != null) {
                Text(
                    text = category,
                    modifier = Modifier
                        .background(LocalAppColors.current.label.tag.containerColor, RoundedCornerShape(4.dp))
                        .padding(8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.tag.copy(color = LocalAppColors.current.surface.onImage)
                )
            }
            Text(
                text = teaser.title.uppercase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalAppTypography.current.headline.copy(
                    color = LocalAppColors.current.surface.onImage,
                    fontWeight = FontWeight.Bold
                )
            )
            val subtitle = teaser.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.surface.onImage)
                )
            }
        }
    }
}

/**
 * Tells a missing key from a key mapped to null: a present key with a null value returns null cast
 * to V, while an absent key throws NoSuchElementException.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> valueOrThrow(key: K, map: Map<K, V>): V {
    // A DefaultingMap returns defaultValue() for a key it does not contain, so it never throws
    // here.
    if (map is DefaultingMap<*, *> && !(map as Map<K, V>).containsKey(key)) {
        return (map as DefaultingMap<K, V>).defaultValue()
    }
    val value = map[key]
    if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return value as V
}

/**
 * Initial hash map capacity that holds [expectedSize] entries without rehashing.
 */
fun hashCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged.
    if (expectedSize < 0) {
        return expectedSize
    }
    // Small sizes get one spare slot: 0 gives 1, 2 gives 3.
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        // Divides by the 0.75 load factor and adds one: 3 gives 5, 12 gives 17.
        return (expectedSize / 0.75F + 1.0F).toInt()
    }
    // Sizes of 1073741824 and above all get Int.MAX_VALUE.
    return Int.MAX_VALUE
}

/**
 * The result is immutable; put or remove on it throws.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> =
    Collections.singletonMap(pair.first, pair.second)

/**
 * With duplicate keys the later value wins and the key keeps its first position: ("a" to 1, "b" to
 * 2, "a" to 3) gives {a=3, b=2}.
 */
fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) {
        LinkedHashMap<K, V>(hashCapacity(pairs.size)).also { putPairArray(it, pairs) }
    } else {
        emptyMap()
    }

/**
 * Builds a new map with the receiver's entries first; values from the argument replace those of
 * shared keys, and neither input is changed.
 */
fun <K, V> Map<out K, V>.mergedWith(map: Map<out K, V>): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>(this)
    result.putAll(map)
    return result
}

/**
 * Each put overwrites an earlier value for the same key.
 */
fun <K, V> putPairArray(map: HashMap<in K, in V>, pairs: Array<out Pair<K, V>>) {
    for (pair in pairs) {
        map.put(pair.first, pair.second)
    }
}

@Suppress("DEPRECATION")
fun setWindowDecorFits(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 30 the choice is handed to DecorFitsApi30; older versions use the legacy system UI
    // visibility flags.
    if (Build.VERSION.SDK_INT >= 30) {
        DecorFitsApi30.setDecorFits(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        // Read-modify-write keeps the other visibility bits: true clears the three flags, false
        // sets them.
        val systemUiVisibility = decorView.systemUiVisibility
        // 0x700: layout-stable, hide-navigation and fullscreen layout flags
        decorView.systemUiVisibility =
            if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }
}

fun <K, V> Iterable<Pair<K, V>>.pairsToMap(): Map<K, V> {
    if (this is Collection) {
        // A known size lets the map be presized; duplicates can still leave fewer entries, so
        // listOf(a to 1, a to 2) returns a LinkedHashMap holding only a=2.
        return when (size) {
            0 -> emptyMap()
            // Lists are read by index; other collections take the first element from an iterator.
            1 -> singletonMapOf(if (this is List) this[0] else iterator().next())
            else -> LinkedHashMap<K, V>(hashCapacity(size)).also { putPairIterable(this, it) }
        }
    }
    // The size of a plain Iterable is unknown, so the map starts at default capacity and is
    // collapsed afterwards by its final entry count.
    val map = LinkedHashMap<K, V>()
    putPairIterable(this, map)
    return when (map.size) {
        0 -> emptyMap()
        1 -> map.singleEntryMap()
        else -> map
    }
}

/**
 * For more than one entry the result is a fresh copy, so later changes to the source do not show
 * through.
 */
fun <K, V> Map<out K, V>.toReadOnlyMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> singleEntryMap()
        else -> copyToLinkedHashMap()
    }

fun <K, V> putPairIterable(pairs: Iterable<Pair<K, V>>, map: LinkedHashMap<in K, in V>) {
    for (pair in pairs) {
        map.put(pair.first, pair.second)
    }
}

/**
 * The copy keeps the source's iteration order.
 */
fun <K, V> Map<out K, V>.copyToLinkedHashMap(): LinkedHashMap<K, V> = LinkedHashMap(this)

/**
 * Requires a non-empty map; on an empty one the iterator's next call throws
 * NoSuchElementException.
 */
fun <K, V> Map<out K, V>.singleEntryMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }
