/*
 * Renders the match detail page from MatchDetailViewModel.uiState and sends every user action back
 * through one EventDispatcher, which is passed down to every composable as onEvent. The screen
 * shows a spinner, an error with retry, or the content. The content is a single lazy list: the
 * header, then the status actions, then the tab row and the chosen tab's elements. Scrolling, tab
 * choices, clicks and the video player's setup and release all leave as events. The composables
 * here keep only small UI state: the list state, the player's started flag and each question's
 * open flag.
 */
package app.matchdetail2

import analytics.events.ListOrientation
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.club.model.FixtureState
import app.club.model.Match
import app.club.model.MatchStatus
import app.dispatch.EventDispatcher
import app.match2.MatchDetail
import app.player3.Initialized
import app.player3.PlayerState
import app.player3.PlayerStateIdle
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import content.AccordionContentElement
import content.BiographyContentElement
import content.GameWeekContentElement
import content.ImageGalleryContentElement
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import content.VoicesContentElement
import identity.ContentElement
import identity.TextContentElement
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import match.detail2.InitializePlayer
import match.detail2.LiveMatchLoading
import match.detail2.LiveMatchState
import match.detail2.MatchDetailViewModel
import match.detail2.NoLiveMatch
import match.detail2.OnImageGalleryClicked
import match.detail2.OnShortVideoClicked
import match.detail2.OnShowWebView
import match.detail2.OnSingleVideoClicked
import match.detail2.OnAppStarted
import match.detail2.OnMatchVideoHighlightsClicked
import match.detail2.OnPlay
import match.detail2.OnReadMatchReportClicked
import match.detail2.OnRelease
import match.detail2.OnRetry
import match.detail2.OnScrolled
import match.detail2.OnTabSelected
import match.detail2.ScreenState
import match.detail2.SetVideo

/**
 * Day and month are zero-padded and the year has four digits, separated by dots. It is used only
 * for a coming match's kick-off line in Header.
 */
private val DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * Match detail (ViewProperty.matchDetailScreen, MatchUiUtils.MatchDetailContent): the close button,
 * the header with both teams, the score or kick-off and the status; a played match offers its report
 * and highlights, a coming one its video, a live one its live score (loaded again every minute);
 * then the page's tabs with the chosen tab's content elements. An error shows with a retry.
 */
@Composable
fun MatchDetailScreen(viewModel: MatchDetailViewModel) {
    // Each new uiState value recomposes the screen through this delegated state.
    val state by viewModel.uiState.collectAsState()
    // The dispatcher is remembered per view model instance, so recompositions reuse one onEvent
    // instead of building a new dispatcher each time.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, MatchDetailViewModel::class.java, "onEvent", "onEvent(Lmatch/detail2/MatchDetailEvent;)V", 0, 0x1d)
    }
    // The safe-drawing insets keep the close button and the content clear of the system bars and
    // cutouts.
    Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        IconButton({ onEvent(OnAppStarted) }) {
            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.match_detail_close))
        }
        // The close button sits above this when, so it shows in the loading, error and content
        // states alike.
        when (val current = state) {
            is ScreenState.Content -> MatchDetailContent(current, onEvent)
            is ScreenState.Error -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.match_detail_error), textAlign = TextAlign.Center)
                // This is the same OnRetry event that the header's live-score error sends.
                TextButton({ onEvent(OnRetry) }) { Text(stringResource(R.string.news_retry)) }
            }
            ScreenState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

@Composable
private fun MatchDetailContent(state: ScreenState.Content, onEvent: (Any?) -> Any?) {
    val detail = state.matchDetail
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // Only changes of the first visible index are sent, and index 0 is filtered out. Scrolling
        // down to item 3 and back sends 1, 2, 3, 2, 1 but never 0. The collector lives as long as
        // the effect keyed on this list state.
        snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().filter { it > 0 }.collect {
            onEvent(OnScrolled(it, ListOrientation.VERTICAL))
        }
    }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        // The header and the status actions are always items 0 and 1, so tab content starts at
        // index 2 when there are tabs.
        item { Header(detail.match, state.liveMatchState, onEvent) }
        item { StatusActions(detail, state.brightcovePlayerState, onEvent) }
        // With no tabs there is no tab row and no content elements, only the first two items.
        if (detail.tabs.isNotEmpty()) {
            // A selectedTabIndex outside the tabs is clamped for display. With 3 tabs, index 4
            // shows tab 2 and -1 shows tab 0; the row highlights the clamped index.
            val selected = state.selectedTabIndex.coerceIn(detail.tabs.indices)
            item {
                ScrollableTabRow(selected, edgePadding = 16.dp) {
                    detail.tabs.forEachIndexed { index, tab ->
                        Tab(index == selected, { onEvent(OnTabSelected(index)) }, text = { Text(tab.title) })
                    }
                }
            }
            // Items have no key, so they are identified by position. Each element also receives
            // the live state, so a game week item can show the polled match.
            items(detail.tabs[selected].contentElements) { ContentElementItem(it, state.liveMatchState, onEvent) }
        }
    }
}

/** Both teams, the score (the live one while the match is live) or the kick-off, and the status. */
@Composable
private fun Header(match: Match, live: LiveMatchState, onEvent: (Any?) -> Any?) {
    // This is null unless the live state is Content, so the header falls back to the match's own
    // data.
    val liveMatch = (live as? LiveMatchState.Content)?.match
    // The live total wins over the full-time score, and null means neither exists. For example,
    // homeScore 2 and awayScore 1 give "2:1".
    val score = (liveMatch?.totalScore ?: match.fullTimeMatchScore)?.let { "${it.homeScore}:${it.awayScore}" }
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(listOfNotNull(match.competitionName, match.stageName, match.venue?.shortName).joinToString(" · "), style = AppThemeTokens.typography.bodyXS)
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
            Text(match.homeTeam.name, Modifier.weight(1f), textAlign = TextAlign.Center, style = AppThemeTokens.typography.bodyMD)
            // A played or live match shows the score, or "-:-" when there is none. A coming match
            // shows its time's text, or "-:-" without a time.
            Text(
                if (match.matchState == MatchStatus.Played || match.matchState == MatchStatus.Live) score ?: "-:-" else match.time?.toString() ?: "-:-",
                style = AppThemeTokens.typography.headingLG,
            )
            Text(match.awayTeam.name, Modifier.weight(1f), textAlign = TextAlign.Center, style = AppThemeTokens.typography.bodyMD)
        }
        when (match.matchState) {
            MatchStatus.Played -> Text(stringResource(R.string.match_detail_played))
            // The live label gets the minute with an apostrophe when known. A currentMatchTime of
            // 67 adds "67'"; without a minute only the label shows.
            MatchStatus.Live -> Text(
                listOfNotNull(stringResource(R.string.news_live), liveMatch?.currentMatchTime?.let { "$it'" }).joinToString(" "),
                color = AppThemeTokens.colors.primary.red500.color,
            )
            // Without a date the kick-off text gets "-".
            MatchStatus.Next, MatchStatus.Planned -> Text(stringResource(R.string.match_detail_kickoff, match.date?.format(DATE) ?: "-"))
        }
        // Only the loading and error states of the live score show here; live content already
        // feeds the score and minute above.
        when (live) {
            LiveMatchLoading -> CircularProgressIndicator()
            is LiveMatchState.Error -> {
                Text(stringResource(R.string.match_detail_live_error))
                TextButton({ onEvent(OnRetry) }) { Text(stringResource(R.string.news_retry)) }
            }
            is LiveMatchState.Content, NoLiveMatch -> Unit
        }
    }
}

/** A played match's report and highlights; a coming match's video in the player. */
@Composable
private fun StatusActions(detail: MatchDetail, player: PlayerState, onEvent: (Any?) -> Any?) {
    val match = detail.match
    val video = detail.videoMetadata
    when (match.matchState) {
        MatchStatus.Played -> Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.Center) {
            // The report button appears only when the match has a report URL.
            match.matchReportUrl?.let { url ->
                TextButton({ onEvent(OnReadMatchReportClicked(url)) }) { Text(stringResource(R.string.match_plan_report)) }
            }
            // Highlights need video metadata and carry its Brightcove id.
            if (video != null) {
                TextButton({ onEvent(OnMatchVideoHighlightsClicked(video.videoBrightcoveId)) }) { Text(stringResource(R.string.match_detail_highlights)) }
            }
        }
        MatchStatus.Next, MatchStatus.Planned -> if (video != null) {
            val context = LocalContext.current
            // The player is shared: when the video player releases it as this screen comes back, start again.
            val idle = player == PlayerStateIdle
            // The flag is remembered but not saved, so it is lost when the screen leaves
            // composition or the configuration changes, and the player is set up again.
            var started by remember { mutableStateOf(false) }
            // The effect reruns when the video id or idleness changes. On the first run started is
            // false, so the player is set up. When the player leaves idle, the rerun does nothing.
            // When it is released back to idle, it is set up again.
            LaunchedEffect(video.videoBrightcoveId, idle) {
                if (idle || !started) {
                    started = true
                    // InitializePlayer goes before SetVideo and carries the composition's context.
                    onEvent(InitializePlayer(context))
                    onEvent(SetVideo(video.videoBrightcoveId))
                }
            }
            // OnRelease is sent when this leaves composition or before the effect restarts for a
            // new video id.
            DisposableEffect(video.videoBrightcoveId) { onDispose { onEvent(OnRelease) } }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (player is Initialized) {
                    // A View can have only one parent. The shared player view is removed from any
                    // earlier parent first; otherwise adding it here throws IllegalStateException.
                    AndroidView({ player.brightcoveExoPlayerVideoView.also { (it.parent as? ViewGroup)?.removeView(it) } }, Modifier.fillMaxWidth().padding(vertical = 8.dp))
                }
                video.description?.let { Text(it, style = AppThemeTokens.typography.bodyXS) }
                // The play button shows even before the player is Initialized.
                TextButton({ onEvent(OnPlay) }) { Text(stringResource(R.string.match_detail_play)) }
            }
        }
        // A live match has no actions here; its score and minute are in the header.
        MatchStatus.Live -> Unit
    }
}

/**
 * One content element of a tab: texts with their links, questions that open, stories, quotes, the
 * game week's match (the live one as it is loaded again), videos, playlists and image galleries.
 */
@Composable
internal fun ContentElementItem(element: ContentElement, live: LiveMatchState, onEvent: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.spacedBy(4.dp)) {
        when (element) {
            is TextContentElement -> {
                Text(element.text, style = AppThemeTokens.typography.bodyMD)
                // Only links that are not null become buttons. Each one sends its URL and target
                // to open the web view.
                listOfNotNull(element.firstLink, element.secondLink).forEach { link ->
                    TextButton({ onEvent(OnShowWebView(link.url, link.target)) }) { Text(link.text) }
                }
            }
            is AccordionContentElement -> {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                element.faqElements.forEach { faq ->
                    var open by rememberSaveable(element.id, faq.title) { mutableStateOf(false) }
                    Text(faq.title, Modifier.fillMaxWidth().clickable { open = !open }.padding(vertical = 4.dp), style = AppThemeTokens.typography.bodyMD)
                    if (open) Text(faq.text, style = AppThemeTokens.typography.bodyXS)
                }
            }
            is BiographyContentElement -> {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                Text(element.text, style = AppThemeTokens.typography.bodyMD)
            }
            is VoicesContentElement -> {
                Text(element.playerName, style = AppThemeTokens.typography.headingSM)
                Text(element.text, style = AppThemeTokens.typography.bodyMD)
            }
            is GameWeekContentElement -> {
                // The polled live match is used only when its id matches this element's match.
                // Otherwise the match is searched across the game week's groups, and with no match
                // only the competition name shows.
                val polled = (live as? LiveMatchState.Content)?.match?.takeIf { it.matchId == element.matchId }
                val match = polled ?: element.gameWeek.matches.flatMap { it.matches }.firstOrNull { it.matchId == element.matchId }
                element.gameWeek.competitionName?.let { Text(it, style = AppThemeTokens.typography.bodyXS) }
                if (match != null) {
                    val score = match.totalScore?.let { "${it.homeScore}:${it.awayScore}" } ?: "-:-"
                    // The minute is shown only while the fixture is PLAYING. A currentMatchTime of
                    // 45 gives " (45')"; otherwise the suffix is empty.
                    val minute = match.currentMatchTime?.takeIf { match.matchStatus == FixtureState.PLAYING }?.let { " ($it')" }.orEmpty()
                    Text("${match.homeTeam.shortName} $score ${match.awayTeam.shortName}$minute", style = AppThemeTokens.typography.bodyMD)
                }
            }
            is SingleVideoContentElement -> Text(
                listOfNotNull(element.title, element.subtitle).joinToString(" · ").ifEmpty { stringResource(R.string.news_video) },
                Modifier.fillMaxWidth().clickable { onEvent(OnSingleVideoClicked(element.videoMetadata.videoBrightcoveId)) },
                style = AppThemeTokens.typography.bodyMD,
            )
            is VideoPlaylistContentElement -> {
                Text(element.title, style = AppThemeTokens.typography.headingSM)
                element.videos.forEachIndexed { index, video ->
                    Text(
                        video.description ?: stringResource(R.string.news_video),
                        Modifier.fillMaxWidth().clickable { onEvent(OnShortVideoClicked(index, element.videos)) }.padding(vertical = 4.dp),
                        style = AppThemeTokens.typography.bodyMD,
                    )
                }
            }
            is ImageGalleryContentElement -> {
                element.title?.let { Text(it, style = AppThemeTokens.typography.headingSM) }
                // The URL list is built once per gallery, so every image's click sends the full
                // list and its index.
                val urls = element.images.map { it.url }
                element.images.forEachIndexed { index, image ->
                    Text(
                        image.caption ?: image.alternativeText ?: image.fileName ?: image.url,
                        Modifier.fillMaxWidth().clickable { onEvent(OnImageGalleryClicked(urls, index)) }.padding(vertical = 4.dp),
                        style = AppThemeTokens.typography.bodyXS,
                    )
                }
            }
        }
    }
}
