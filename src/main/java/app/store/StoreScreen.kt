/*
 * Draws the store tab from StoresViewModel's uiState: a centred spinner while loading, an icon and
 * message on error, and, for Content, one lazy list. The list holds the fan shop button, the
 * popular category cards, the contract cancellation block and a block per content element of the
 * store page. Taps reach onEvent as events such as OnShowWebViewClicked, or through
 * EventForwardingLambda and PageTabSelectHandler wrappers; biography and question toggles stay
 * local. A biography's dialog is driven by a MutableState that StorePage owns and StoreElement
 * sets.
 */
package app.store

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.club.model.LinkType
import app.dispatch.EventDispatcher
import app.dispatch.EventForwardingLambda
import app.home.category.PopularCategory
import app.stores.state.Content
import app.stores.state.Error
import app.stores.state.Loading
import app.stores.state.OnImageGalleryClicked
import app.stores.state.OnShortVideoClicked
import app.stores.state.OnShowWebViewClicked
import app.stores.state.OnSingleVideoClicked
import app.stores.state.ScreenUiState
import app.stores.state.StoresViewModel
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import content.AccordionContentElement
import content.BiographyContentElement
import content.ImageGalleryContentElement
import content.MerchCategoriesContentElement
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import content.VoicesContentElement
import identity.MerchProduct
import identity.TextContentElement
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The store tab (the compiled ViewUtils.storeScreen, storeEffects, storeContent and storePage):
 * the page is tracked once it has come, then shown as a list: the fan shop button, the popular
 * categories, the contract cancellation and the page's content elements.
 */
@Composable
fun StoreScreen(viewModel: StoresViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on the view model, so one dispatcher serves every recomposition.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, StoresViewModel::class.java, "onEvent", "onEvent(Lapp/stores/state/ThemeEvent;)V", 0, 3)
    }
    // Called for every state, ahead of the content; it only adds its effect while the state is
    // Content.
    StoreEffects(state, onEvent)
    Box(Modifier.fillMaxSize()) {
        when (val current = state) {
            is Content<*> -> StorePage(current, onEvent)
            is Error -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A null description makes accessibility services skip the icon and read only the
                // message below.
                Icon(painterResource(R.drawable.ic_store_error), null)
                Text(stringResource(R.string.store_error), style = AppThemeTokens.typography.bodyMD)
            }
            Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** Once the page has come, its view is tracked under the store tab's title. */
@Composable
private fun StoreEffects(state: ScreenUiState, onEvent: (Any?) -> Any?) {
    // Keyed on Unit, so the effect runs once each time Content enters composition. If the state
    // drops to Loading or Error and Content returns, the old effect is cancelled and a new one
    // runs.
    if (state is Content<*>) {
        // Read here because stringResource is composable and cannot be called inside the effect's
        // block.
        val storeUrl = stringResource(R.string.tab_store)
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, NavigateToRouteJob(onEvent, storeUrl, null) as suspend CoroutineScope.() -> Unit)
    }
}

@Composable
private fun StorePage(state: Content<*>, onEvent: (Any?) -> Any?) {
    val storeUrl = stringResource(R.string.tab_store)
    // Holds the element shown in the dialog, or null for none. It uses plain remember, so an open
    // dialog does not survive a configuration change. The next line casts the value, so only a
    // BiographyContentElement or null may be stored.
    val sheetContent = remember { mutableStateOf<Any?>(null) }
    (sheetContent.value as BiographyContentElement?)?.let { BiographySheet(it, sheetContent) }
    val listState = rememberLazyListState()
    // The page list's scroll goes to a PageTabSelectHandler made with 0; the category row's goes
    // to one made with 1.
    TrackScroll(listState, PageTabSelectHandler(onEvent, storeUrl, 0))
    LazyColumn(Modifier.fillMaxSize(), listState, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            val fanShopUrl = stringResource(R.string.fan_shop_url)
            // The URL is resolved during composition because the click callback cannot call
            // stringResource. The button has no bottom padding, which leaves the gap to the list's
            // 12 dp spacing.
            Button({ EventForwardingLambda(8, onEvent)(fanShopUrl) }, Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp)) {
                Text(stringResource(R.string.store_fan_shop))
            }
        }
        item { PopularCategories(state.popularCategories, EventForwardingLambda(7, onEvent), PageTabSelectHandler(onEvent, storeUrl, 1)) }
        item { ContractCancellation(EventForwardingLambda(9, onEvent)) }
        items(state.storePage.contentElements) { StoreElement(it, onEvent, sheetContent) }
    }
}

/** Reports how far a list has been scrolled: the index of its first visible item, once it has left the first. */
@Composable
private fun TrackScroll(listState: LazyListState, onScroll: (Any?) -> Any?) {
    // Keyed on the list state. snapshotFlow emits the first visible index on each change, and
    // repeats are dropped before index 0 is filtered out. So indices 0, 1, 1, 3, 0, 3 report 1, 3
    // and 3 again, and a return to the top is never reported.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().filter { it > 0 }.collect { onScroll(it) }
    }
}

/** A category's link, icon and title, in the order of ItemContent's popular category cards. */
private fun PopularCategory.resources(): Triple<Int, Int, Int> = when (ordinal) {
    // Chosen by ordinal, so the branches follow the enum's declaration order, and reordering its
    // constants swaps the cards' resources. Each triple is read below as link string, icon
    // drawable and title string. An ordinal past 6 throws NoWhenBranchMatchedException.
    0 -> Triple(2131886778, 2131231066, 2131886779)
    1 -> Triple(2131886780, 2131231068, 2131886781)
    2 -> Triple(2131886770, 2131231063, 2131886771)
    3 -> Triple(2131886774, 2131231065, 2131886775)
    4 -> Triple(2131886772, 2131231064, 2131886773)
    5 -> Triple(2131886776, 2131231067, 2131886777)
    6 -> Triple(2131886768, 2131231062, 2131886769)
    else -> throw NoWhenBranchMatchedException()
}

@Composable
private fun PopularCategories(categories: List<*>, onClick: (Any?) -> Unit, onScroll: (Any?) -> Any?) {
    val rowState = rememberLazyListState()
    TrackScroll(rowState, onScroll)
    LazyRow(state = rowState, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categories) { category ->
            val (link, icon, title) = (category as PopularCategory).resources()
            // The link is a string resource; a tap hands its text, not its id, to onClick.
            val url = stringResource(link)
            // clickable comes before background and padding, so the whole 88 dp card, padding
            // included, takes the tap.
            Column(
                Modifier.width(88.dp).clickable { onClick(url) }.background(AppThemeTokens.colors.neutral.grey100.color).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(icon), null, Modifier.size(32.dp))
                Text(stringResource(title), style = AppThemeTokens.typography.bodyXS)
            }
        }
    }
}

/** The heading and the button that opens where contracts are cancelled. */
@Composable
private fun ContractCancellation(onClick: (Any?) -> Unit) {
    val url = stringResource(R.string.store_cancel_url)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Uppercased with Locale.ROOT so the result does not depend on the device language, and
        // painted with the red gradient brush.
        Text(stringResource(R.string.store_cancel_heading).uppercase(Locale.ROOT), style = AppThemeTokens.typography.headingSM.copy(brush = AppThemeTokens.gradients.red))
        OutlinedButton({ onClick(url) }, border = BorderStroke(1.dp, AppThemeTokens.colors.neutral.grey300.color)) {
            Text(stringResource(R.string.store_cancel_button))
            Icon(painterResource(R.drawable.ic_arrow_right), null, Modifier.padding(start = 8.dp).size(16.dp))
        }
    }
}

/** A story's title and text, over the page, until it is closed. */
@Composable
private fun BiographySheet(element: BiographyContentElement, sheetContent: MutableState<Any?>) {
    // Remembered per sheet state so one action serves every recomposition; the dialog calls it on
    // a dismiss request such as a back press or a tap outside.
    val onDismiss = remember(sheetContent) { StateToggleAction(sheetContent, 0) }
    Dialog({ onDismiss() }) {
        Column(Modifier.fillMaxWidth().background(AppThemeTokens.colors.neutral.white.color).padding(16.dp)) {
            element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
            Text(element.text, style = AppThemeTokens.typography.bodyMD)
        }
    }
}

/**
 * One content element of the page: merch categories with their products (each opening its page in
 * the web view), texts with their links, stories (opening in a sheet), questions, quotes, videos,
 * playlists and galleries.
 */
@Composable
private fun StoreElement(element: Any?, onEvent: (Any?) -> Any?, sheetContent: MutableState<Any?>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.spacedBy(4.dp)) {
        // Chosen by runtime type; any other element still gets the padded column, just empty.
        when (element) {
            is MerchCategoriesContentElement -> {
                Text(element.title.uppercase(Locale.ROOT), style = AppThemeTokens.typography.headingMD)
                element.subtitle?.let { Text(it, style = AppThemeTokens.typography.bodyMD) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Every product opens its productUrl as an INTERNAL link, whatever target the
                    // category's own link below carries.
                    items(element.products) { ProductCard(it) { onEvent(OnShowWebViewClicked(it.productUrl, LinkType.INTERNAL)) } }
                }
                element.link?.let { link -> TextButton({ onEvent(OnShowWebViewClicked(link.url, link.target)) }) { Text(link.text) } }
            }
            is TextContentElement -> {
                Text(element.text, style = AppThemeTokens.typography.bodyMD)
                // listOfNotNull drops missing links, so a text gets zero, one or two buttons, the
                // first link first.
                listOfNotNull(element.firstLink, element.secondLink).forEach { link ->
                    TextButton({ onEvent(OnShowWebViewClicked(link.url, link.target)) }) { Text(link.text) }
                }
            }
            is BiographyContentElement -> Column(Modifier.fillMaxWidth().clickable { sheetContent.value = element }) {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                // Only a three-line preview here; tapping the column puts the element into the
                // sheet state, which opens the full dialog.
                Text(element.text, style = AppThemeTokens.typography.bodyMD, maxLines = 3)
            }
            is AccordionContentElement -> {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                element.faqElements.forEach { faq ->
                    var open by rememberSaveable(element.id, faq.title) { mutableStateOf(false) }
                    // Each question's open flag starts closed and survives configuration changes
                    // through rememberSaveable. It resets when the element id or question title
                    // changes and flips on each tap of the title.
                    Text(faq.title, Modifier.fillMaxWidth().clickable { open = !open }.padding(vertical = 4.dp), style = AppThemeTokens.typography.bodyMD)
                    if (open) Text(faq.text, style = AppThemeTokens.typography.bodyXS)
                }
            }
            is VoicesContentElement -> {
                Text(element.playerName, style = AppThemeTokens.typography.headingSM)
                Text(element.text, style = AppThemeTokens.typography.bodyMD)
            }
            is SingleVideoContentElement -> Text(
                listOfNotNull(element.title, element.subtitle).joinToString(" · ").ifEmpty { stringResource(R.string.news_video) },
                Modifier.fillMaxWidth().clickable { onEvent(OnSingleVideoClicked(element.videoMetadata.videoBrightcoveId)) },
                style = AppThemeTokens.typography.bodyMD,
            )
            is VideoPlaylistContentElement -> {
                Text(element.title, style = AppThemeTokens.typography.headingSM)
                // A row sends its index together with the whole playlist, not only its own video.
                element.videos.forEachIndexed { index, video ->
                    Text(
                        video.description ?: stringResource(R.string.news_video),
                        Modifier.fillMaxWidth().clickable { onEvent(OnShortVideoClicked(index, element.videos)) },
                        style = AppThemeTokens.typography.bodyMD,
                    )
                }
            }
            is ImageGalleryContentElement -> {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                // Every image's URL, in order, so a tap passes the full gallery list with the
                // tapped index.
                val urls = element.images.map { it.url }
                // Each row's label falls back from caption to alternative text to the URL itself.
                element.images.forEachIndexed { index, image ->
                    Text(
                        image.caption ?: image.alternativeText ?: image.url,
                        Modifier.fillMaxWidth().clickable { onEvent(OnImageGalleryClicked(urls, index)) },
                        style = AppThemeTokens.typography.bodyXS,
                    )
                }
            }
        }
    }
}

/** A product: the place of its picture, its label, name and price (the discounted one where there is one). */
@Composable
private fun ProductCard(product: MerchProduct, onClick: () -> Unit) {
    Column(Modifier.width(160.dp).clickable(onClick = onClick), Arrangement.spacedBy(4.dp)) {
        // aspectRatio(1f) makes this grey box as tall as it is wide, 160 dp at the card's width.
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(AppThemeTokens.colors.neutral.grey100.color))
        product.description?.let { Text(it, style = AppThemeTokens.typography.bodyXS, color = AppThemeTokens.colors.neutral.grey300.color) }
        product.name?.let { Text(it, style = AppThemeTokens.typography.bodyMD.copy(fontWeight = FontWeight.Bold)) }
        // The divider and price show only when there is a price.
        product.price?.let { price ->
            HorizontalDivider()
            // Currency.getInstance throws on a code it does not know, and runCatching then shows
            // the raw code instead of a symbol. Otherwise the symbol follows the default locale.
            val symbol = runCatching { Currency.getInstance(price.currency).symbol }.getOrDefault(price.currency)
            // Amount and symbol fill the string resource's format, which decides their order.
            Text(stringResource(R.string.store_price, price.price, symbol), style = AppThemeTokens.typography.bodyMD)
        }
    }
}
