/*
 * Draws the news feed screen in Compose from NewsViewModel's flows: the paged teasers, the stored
 * category, the last refresh time, the live match and a refresh flag. User actions go back as
 * ListEvents through one dispatcher to the view model's onEvent, which also receives page and
 * scroll analytics. The first list row is always the header with the category tabs. The feed rows
 * follow, and one status row at the end shows loading or an error with retry. Teasers are chosen
 * by the item's type, and NewsSponsors items render as the sponsors section.
 */
package ui

import app.di.hiltViewModel
import analytics.events.ListOrientation
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.category.Category
import app.category.NewsSponsors
import app.club.model.LinkType
import app.club.model.Match
import app.dispatch.EventDispatcher
import app.news.ListEvent
import app.news.NewsViewModel
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import content.ImageGalleryContentElement
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import identity.NewsArticleElement
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import androidx.compose.ui.Alignment
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import app.navigation.destination.ScreenRoute
import app.profile.ProfileDestination

/** The categories that the feed's tabs offer, in their order. */
val newsTabs = listOf(Category.TOP_NEWS, Category.ALL, Category.MEN, Category.WOMEN, Category.YOUTH, Category.RBLZ)

/**
 * The news overview, the first tab (the compiled UiUtils.showNewsOverview): a header with the
 * category tabs, the category's live match and the time of the last refresh, then the paged feed
 * of teasers with the sponsors after the second item. Pulling down refreshes it; the view model
 * refreshes it every minute too. Without a view model given, it is made from the app's providers
 * as ObjectProvider's branch 6 makes it.
 */
@Composable
fun showNewsOverview(viewModel: NewsViewModel?) {
    // Uses the given view model, else one from hiltViewModel.
    val vm = viewModel ?: hiltViewModel<NewsViewModel>()
    // Keyed on vm, so the dispatcher, which sends each ListEvent to the view model's onEvent, is
    // made once per view model and not on every recomposition.
    val onEvent = remember(vm) {
        EventDispatcher(1, vm, NewsViewModel::class.java, "onEvent", "onEvent(Lapp/news/ListEvent;)V", 0, 0x12)
    }
    val items = vm.newsPages.collectAsLazyPagingItems()
    // Starts as null until the DataStore emits, so selected is null and pageName empty on the
    // first frames.
    val category by vm.stateHolder.settings.store.observe().collectAsState(null)
    val lastUpdate by vm.uiState.state.collectAsState()
    val liveMatch by vm.liveMatch.collectAsState()
    val refreshRequested by vm.orientationManager.bottomNavBarAnimationHandler.launcher.collectAsState()
    val listState = rememberLazyListState()
    // A stored id outside newsTabs also gives null, and then no tab is highlighted.
    val selected = newsTabs.firstOrNull { it.id == category?.categoryId }
    // Empty while nothing is selected; the Scroll event below waits for a non-empty name.
    val pageName = selected?.let { stringResource(it.label.titleRes) }.orEmpty()

    // Keyed on vm, so the refresh job is started once per view model rather than on each
    // recomposition.
    LaunchedEffect(vm) { vm.refreshJob.start() }
    // Runs again each time the page name changes, so every tab switch reports one Scroll event for
    // the new page.
    LaunchedEffect(pageName) { if (pageName.isNotEmpty()) onEvent(ListEvent.Scroll(NEWS_PAGE_ID, pageName)) }
    // Keyed on the flag: a true value refreshes the pages and jumps to the top. Setting it back to
    // false lets the next request change the key and run this again.
    LaunchedEffect(refreshRequested) {
        if (refreshRequested) {
            items.refresh()
            listState.scrollToItem(0)
            vm.orientationManager.bottomNavBarAnimationHandler.launcher.value = false
        }
    }
    // Reports each new first visible row while scrolling; distinctUntilChanged drops repeats and
    // the filter skips index 0, the header. Scrolling from 0 to 3 and back to 2 sends 3 then 2,
    // and returning to 0 sends nothing. Keyed on pageName, so a tab switch restarts it with the
    // new name.
    LaunchedEffect(listState, pageName) {
        snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().filter { it > 0 }.collect {
            onEvent(ListEvent.Analytics(NEWS_PAGE_ID, pageName, it, ListOrientation.VERTICAL))
        }
    }

    // The pull indicator shows only for a refresh while items exist; the first load shows the
    // progress row at the end of the list instead.
    @OptIn(ExperimentalMaterial3Api::class)
    PullToRefreshBox(
        isRefreshing = items.loadState.refresh is LoadState.Loading && items.itemCount > 0,
        onRefresh = { onEvent(ListEvent.Refresh) },
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // The header is list row 0, so feed item i sits at row i + 1 and the indexes sent in
            // Analytics events count the header.
            item {
                // A value that is not a Match shows no live line, and a null lastUpdate hides the
                // refresh time.
                NewsHeader(selected, liveMatch as? Match, lastUpdate?.format(TIME), { vm.appNavigator.subscribeToStream(ScreenRoute(ProfileDestination.route)) }) { onEvent(ListEvent.Page(it)) }
            }
            // While a refresh loads, the feed rows are left out and only the header and the
            // progress row remain.
            if (items.loadState.refresh !is LoadState.Loading) {
                // Reading items[index] lets paging load further pages as rows are reached; null
                // items and other types draw nothing through the else branch.
                items(items.itemCount) { index ->
                    when (val item = items[index]) {
                        is NewsArticleElement -> NewsArticleCard(item) { onEvent(ListEvent.Url(item.content.url, LinkType.INTERNAL)) }
                        is ImageGalleryContentElement -> MediaCard(item.title.orEmpty(), pluralStringResource(R.plurals.news_gallery_images, item.images.size, item.images.size))
                        is SingleVideoContentElement -> MediaCard(item.title.orEmpty(), stringResource(R.string.news_video))
                        is VideoPlaylistContentElement -> Box(Modifier.clickable { onEvent(ListEvent.Video(0, item.videos)) }) {
                            // Only the playlist teaser is clickable; it opens the playlist's
                            // videos from the first one, index 0.
                            MediaCard(item.title, pluralStringResource(R.plurals.news_playlist_videos, item.videos.size, item.videos.size))
                        }
                        is NewsSponsors -> SponsorsSection(item) { onEvent(ListEvent.Url(it, LinkType.EXTERNAL)) }
                        else -> Unit
                    }
                }
            }
            // At most one status row is added: a load in progress wins over an error, and with
            // neither no row is added.
            val state = items.loadState
            when {
                state.refresh is LoadState.Loading || state.append is LoadState.Loading -> item {
                    Box(Modifier.fillMaxWidth().padding(24.dp)) { CircularProgressIndicator() }
                }
                state.refresh is LoadState.Error || state.append is LoadState.Error -> item {
                    Column(Modifier.fillMaxWidth().padding(24.dp)) {
                        Text(stringResource(R.string.news_error))
                        // retry asks paging to repeat the failed loads.
                        TextButton({ items.retry() }) { Text(stringResource(R.string.news_retry)) }
                    }
                }
            }
        }
    }
}

/**
 * Page id sent with the Scroll and Analytics events of this screen.
 */
private const val NEWS_PAGE_ID = "news_overview"

/**
 * 24-hour clock, e.g. 14:05 for five past two in the afternoon.
 */
private val TIME = DateTimeFormatter.ofPattern("HH:mm")

/** The category tabs with the profile button, the live match of the category and when the feed was loaded. */
@Composable
private fun NewsHeader(selected: Category?, liveMatch: Match?, lastUpdate: String?, onProfile: () -> Unit, onTab: (Category) -> Unit) {
    Column(Modifier.fillMaxWidth().background(AppThemeTokens.colors.primary.blue400.color).padding(vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tabs take the width left beside the profile button and scroll sideways, so the
            // button stays in view however many tabs there are.
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                newsTabs.forEach { category ->
                    val isSelected = category == selected
                    Text(
                        stringResource(category.label.titleRes),
                        Modifier.selectable(isSelected) { onTab(category) }.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = (if (isSelected) AppThemeTokens.colors.neutral.white else AppThemeTokens.colors.neutral.grey200).color,
                        style = AppThemeTokens.typography.headingSM,
                    )
                }
            }
            IconButton(onProfile) { Icon(painterResource(R.drawable.ic_profile), stringResource(R.string.profile_title), tint = AppThemeTokens.colors.neutral.white.color) }
        }
        if (liveMatch != null) {
            // A score of 2 home and 1 away shows as 2:1; a match without a full-time score shows
            // -:-.
            val score = liveMatch.fullTimeMatchScore?.let { "${it.homeScore}:${it.awayScore}" } ?: "-:-"
            Text(
                "${stringResource(R.string.news_live)}  ${liveMatch.homeTeam.shortName} $score ${liveMatch.awayTeam.shortName}",
                Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                color = AppThemeTokens.colors.neutral.white.color,
                style = AppThemeTokens.typography.bodyLG,
            )
        }
        if (lastUpdate != null) {
            Text(
                stringResource(R.string.news_last_updated, lastUpdate),
                Modifier.padding(horizontal = 20.dp),
                color = AppThemeTokens.colors.neutral.grey200.color,
                style = AppThemeTokens.typography.bodyXS,
            )
        }
    }
}

/** An article teaser: image, category, title, subtitle and when it was published. */
@Composable
private fun NewsArticleCard(article: NewsArticleElement, onClick: () -> Unit) {
    val content = article.content
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Draws a grey 16:9 box where the image sits.
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(AppThemeTokens.colors.neutral.grey100.color))
        content.category?.let { Text(it.uppercase(), style = AppThemeTokens.typography.metaLabel, color = AppThemeTokens.colors.primary.red500.color) }
        Text(content.title, style = AppThemeTokens.typography.headingSM)
        content.subtitle?.let { Text(it, style = AppThemeTokens.typography.bodySM) }
        // Left out when publishedAgo can't read the date.
        publishedAgo(content.dateTime)?.let { Text(it, style = AppThemeTokens.typography.bodyXS, color = AppThemeTokens.colors.neutral.grey300.color) }
    }
}

/** "vor N Minuten/Stunden/Tagen" for an ISO date-time; null when it can't be read. */
@Composable
private fun publishedAgo(dateTime: String): String? {
    // A string without an offset, such as one lacking +02:00, fails OffsetDateTime.parse and gives
    // null.
    val published = runCatching { OffsetDateTime.parse(dateTime) }.getOrNull() ?: return null
    // A publish time in the future counts as zero elapsed, which reads as 0 minutes.
    val elapsed = Duration.between(published, OffsetDateTime.now()).coerceAtLeast(Duration.ZERO)
    return when {
        // Each unit is truncated: 45 minutes gives 45 minutes, 3 hours 20 minutes gives 3 hours,
        // and 2 days 5 hours gives 2 days.
        elapsed.toHours() < 1 -> elapsed.toMinutes().toInt().let { pluralStringResource(R.plurals.news_published_minutes, it, it) }
        elapsed.toDays() < 1 -> elapsed.toHours().toInt().let { pluralStringResource(R.plurals.news_published_hours, it, it) }
        else -> elapsed.toDays().toInt().let { pluralStringResource(R.plurals.news_published_days, it, it) }
    }
}

/** A gallery or video teaser. */
@Composable
private fun MediaCard(title: String, kind: String) {
    // Unlike the article card, this card takes no click.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(AppThemeTokens.colors.neutral.black.color))
        Text(kind.uppercase(), style = AppThemeTokens.typography.metaLabel, color = AppThemeTokens.colors.primary.red500.color)
        Text(title, style = AppThemeTokens.typography.headingSM)
    }
}

/** The partners, each opening its link outside the app. */
@Composable
private fun SponsorsSection(sponsors: NewsSponsors, onUrl: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().background(AppThemeTokens.colors.neutral.grey100.color).padding(16.dp)) {
        Text(stringResource(R.string.news_sponsors), style = AppThemeTokens.typography.headingSM)
        // Null entries are skipped. A sponsor without alternative text is labelled by its URL, or
        // left empty when that is missing too, and its button is disabled without a URL.
        sponsors.sponsors.filterNotNull().forEach { sponsor ->
            val name = sponsor.image.alternativeText ?: sponsor.url.orEmpty()
            TextButton({ sponsor.url?.let(onUrl) }, enabled = sponsor.url != null) { Text(name) }
        }
    }
}
