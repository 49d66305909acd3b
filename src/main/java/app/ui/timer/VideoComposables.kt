/*
 * Builds Jetpack Compose pieces for showing videos: a badge row that combines an icon with a
 * formatted subtitle, a clickable thumbnail card with an optional duration overlay, a team header
 * whose spacing reacts to how its name wraps, and a horizontally scrolling playlist. The
 * composables live in the companion object of an abstract class, so they need no instance, while
 * subclasses supply the selection, expansion and reset behaviour. shortVideoPlaylist draws its
 * heading and then passes each VideoMetadata in the element's videos to videoThumbnailCard. Taps
 * and scroll positions go back to the caller through its lambdas. Colors and text styles are read
 * at composition time from LocalAppColors and LocalAppTypography.
 */
package app.ui.timer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.LocalAppColors
import app.design.LocalAppTypography
import identity.ContentElement
import app.club.model.VideoMetadata
import app.ticker.TickerMappers
import coil3.compose.AsyncImage
import scroll.ScrollEffects

/**
 * Declares selection and expansion state that subclasses must implement, with isSelected as its
 * only read access; the companion helpers below do not touch this state.
 */
abstract class VideoComposables {

    /**
     * Set selected state
     */
    abstract fun setSelected(selected: Boolean)

    /**
     * Set expanded state
     */
    abstract fun setExpanded(expanded: Boolean)

    /**
     * Check if selected
     */
    abstract val isSelected: Boolean

    /**
     * Reset state
     */
    abstract fun reset()

    companion object {
        /**
         * Only emit a model if item count is > 0
         */
        fun emptyIfZeroCount(source: yd.g_2): yd.g_2 {
            // c() is called on the holder before G is read, so the comparison sees whatever state
            // that call leaves behind.
            val cnt = source.y
            cnt.c()
            // Any G of zero or below returns the shared yd.g_2.z in place of the source; for
            // example, G = 0 yields z, while G = 3 returns source unchanged.
            return if (cnt.G <= 0) yd.g_2.z else source
        }

        // Plain Int equality, usable wherever a (Int, Int) -> Boolean function reference is
        // expected.
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Show title with subtitle
         */
        @Composable
        fun showTitleWithSubtitle(
            title: String,
            subtitle: String?,
            colorHex: String?,
            iconUrl: String?,
            modifier: Modifier = Modifier,
            titleFontSize: Color = LocalAppColors.current.base.surface,
            subtitleFontSize: Color = LocalAppColors.current.base.onSurface
        ) {
            // Both trailing parameters are Color values: titleFontSize fills the row's rounded
            // background, and subtitleFontSize colors the text.
            Row(
                modifier = modifier
                    .background(titleFontSize, RoundedCornerShape(4.dp))
                    .padding(6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title string is the image model and the subtitle doubles as its content
                // description; the icon is fixed at 16dp.
                AsyncImage(
                    model = title,
                    contentDescription = subtitle,
                    modifier = Modifier.size(16.dp)
                )
                // A non-null colorHex is formatted through mtm_url and takes precedence as the
                // suffix, so iconUrl is used only when colorHex is null.
                val formattedColor = if (colorHex == null) null else stringResource(R.string.mtm_url, colorHex)
                val suffix = formattedColor ?: iconUrl
                var fullSubtitle: String? = null
                // The combined mtm_title text is built only when both a suffix and a subtitle
                // exist; for example, subtitle "Live" with colorHex null and iconUrl set formats
                // mtm_title with ("Live", iconUrl).
                if (suffix != null) {
                    if (subtitle != null) {
                        fullSubtitle = stringResource(R.string.mtm_title, subtitle, suffix)
                    }
                }
                // Falls back from the combined text to the bare subtitle, then to an empty string,
                // so a suffix without a subtitle is never displayed.
                Text(
                    text = fullSubtitle ?: subtitle ?: "",
                    color = subtitleFontSize,
                    style = LocalAppTypography.current.badge
                )
            }
        }

        /**
         * Create a clickable thumbnail for Video
         */
        @Composable
        fun videoThumbnailCard(
            video: VideoMetadata,
            onClick: () -> Unit
        ) {
            // The whole card, image and description together, is a single click target fixed at
            // 208dp wide, with 8dp between its children.
            Column(
                modifier = Modifier
                    .width(208.dp)
                    .clickable { onClick() },
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Box {
                    // Crop fills the 208 by 288dp frame, so images with another aspect ratio are
                    // cut rather than letterboxed.
                    AsyncImage(
                        model = video.thumbnail.url,
                        contentDescription = null,
                        modifier = Modifier
                            .width(208.dp)
                            .height(288.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // The badge is drawn only for a non-null duration and is anchored to the
                    // image's bottom-start corner inside the Box. The first padding offsets it
                    // from the corner, and the second pads the text inside the background.
                    video.duration?.let { duration ->
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(8.dp)
                                .background(
                                    LocalAppColors.current.content.inverse.background,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(6.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Splits the duration into a time unit and its amount
                            val (unit, amount) = com.bumptech.glide.d_2.D(duration)
                            // TickerMappers turns the unit and amount pair into the label shown on
                            // the badge.
                            Text(
                                text = TickerMappers.formatDurationText(unit, amount),
                                style = LocalAppTypography.current.bodySM.copy(
                                    color = LocalAppColors.current.base.surface
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_live),
                                contentDescription = "Play icon"
                            )
                        }
                    }
                }
                // With a null description the card shows only the image; longer text is clamped to
                // three lines with an ellipsis.
                video.description?.let { description ->
                    Text(
                        text = description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = LocalAppTypography.current.bodySM.copy(
                            color = LocalAppColors.current.content.secondary.text
                        )
                    )
                }
            }
        }

        /**
         * Header for team videos (with logo or icon)
         */
        @Composable
        fun teamHeader(
            imageUrl: String?,
            teamName: String,
            color: Color,
            modifier: Modifier,
            logoSize: Dp = 74.dp,
            fallbackIcon: Painter? = null
        ) {
            // Spacing starts at 14dp and is remembered, so the value set after text layout
            // survives recomposition; once it drops to 8dp, nothing here raises it back.
            var spacing by remember { mutableStateOf(14.dp) }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In previews and inspection tools a local drawable is shown in place of loading
                // imageUrl.
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(2131231075),
                        contentDescription = null,
                        modifier = Modifier.size(logoSize),
                        contentScale = ContentScale.None
                    )
                } else {
                    // fallbackIcon covers both a failed load and a null imageUrl;
                    // ContentScale.None draws the image unscaled inside the logoSize box.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = teamName,
                        error = fallbackIcon,
                        fallback = fallbackIcon,
                        modifier = Modifier.size(logoSize),
                        contentScale = ContentScale.None
                    )
                }
                val textStyle = LocalAppTypography.current.bodySM.copy(
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                // A name that takes two lines sets spacing to 8dp, which recomposes the Column
                // with the tighter gap; a one-line name keeps 14dp, and anything past two lines is
                // ellipsized.
                Text(
                    text = teamName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { layoutResult ->
                        // Tighten the spacing when the name wraps
                        if (layoutResult.lineCount > 1) spacing = 8.dp
                    },
                    style = textStyle
                )
            }
        }

        /**
         * Show a list of short video elements
         */
        @Composable
        fun shortVideoPlaylist(
            videoPlaylist: ContentElement,
            onShortVideoClicked: (VideoMetadata) -> Unit,
            onScrolled: (Int) -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The 16dp horizontal padding matches the LazyRow's content padding, so the title
                // lines up with the first card.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = videoPlaylist.title,
                        style = LocalAppTypography.current.headingSM.copy(
                            color = LocalAppColors.current.base.onSurface,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_reorder),
                        contentDescription = null
                    )
                }
                // The remembered state keeps the scroll position across recomposition and is
                // shared by ScrollEffects and the LazyRow.
                val listState = rememberLazyListState()
                // OnListScrolled observes the same listState, and each index it reports is
                // forwarded unchanged to onScrolled.
                ScrollEffects.OnListScrolled(listState, 0) { index -> onScrolled(index) }
                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each VideoMetadata becomes one thumbnail card, and a tap hands that same
                    // video back to onShortVideoClicked.
                    items(videoPlaylist.videos) { video ->
                        videoThumbnailCard(video) { onShortVideoClicked(video) }
                    }
                }
            }
        }
    }
}
