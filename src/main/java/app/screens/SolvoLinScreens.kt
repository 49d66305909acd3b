/*
 * VideoFeed drives the player only through onEvent and learns its progress from the
 * SolvoLinUiState it is given. It first sends the video ids, then asks for a player, and shows the
 * pager once the player reports Initialized with videos added. VideoPage moves the one
 * BrightcoveExoPlayerVideoView into whichever page has settled and tracks whether that page is
 * playing. Label gives every text line the same padding, colour and style.
 */
package app.screens

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import app.club.model.VideoMetadata
import app.player3.Initialized
import app.player3.PlayerStateIdle
import app.solvolin.InitializePlayer
import app.solvolin.PlayerEvent
import app.solvolin.PlayerSeekEvent
import app.solvolin.PlayerState
import app.solvolin.PlayerStopEvent
import app.solvolin.SetVideos
import app.solvolin.SolvoLinUiState
import app.solvolin.StateDefaults
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welbetra.app.R

object SolvoLinScreens {
    /**
     * The video list: sends its videos and makes the player, then shows them in a vertical pager
     * from the one at [index]; the settled page plays in the player, the others show their title.
     * The player is released when the list goes.
     */
    @Composable
    fun VideoFeed(state: SolvoLinUiState, index: Int, videos: List<*>, onEvent: (PlayerEvent) -> Any?, modifier: Modifier = Modifier) {
        // The context is read during composition because InitializePlayer is sent from inside the
        // effect below.
        val context = LocalContext.current
        // This is null whenever state is not a PlayerState, and that case falls into the loading
        // branch below.
        val player = (state as? PlayerState)?.playerState
        // The keys are two booleans, so the effect runs again only when one of them flips; for
        // example, a player that drops back to PlayerStateIdle triggers a fresh InitializePlayer.
        LaunchedEffect(state == StateDefaults, player == PlayerStateIdle) {
            // Every element of videos must be a VideoMetadata, because each one is cast to read
            // its Brightcove id.
            if (state == StateDefaults) onEvent(SetVideos(ArrayList(videos.map { (it as VideoMetadata).videoBrightcoveId })))
            // On the first run from StateDefaults, SetVideos is sent before InitializePlayer.
            if (state == StateDefaults || player == PlayerStateIdle) onEvent(InitializePlayer(context))
        }
        // The Unit key means the stop event is sent only when VideoFeed leaves composition, not on
        // recomposition.
        DisposableEffect(Unit) { onDispose { onEvent(PlayerStopEvent) } }
        Box(modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.safeDrawing)) {
            when {
                player is Initialized && player.videosAdded.isNotEmpty() -> {
                    // The page count follows videosAdded, not videos. initialPage is remembered,
                    // so a later change to index does not move the pager.
                    val pagerState = rememberPagerState(initialPage = index) { player.videosAdded.size }
                    // One neighbour on each side is composed ahead of time; it draws the grey
                    // placeholder because only the settled page hosts the view.
                    VerticalPager(pagerState, Modifier.fillMaxSize(), beyondViewportPageCount = 1) { page ->
                        VideoPage(pagerState, page, player.brightcoveExoPlayerVideoView, videos, onEvent)
                    }
                }
                // An Initialized player with no videos added still shows loading. Any state other
                // than null, Initialized or idle shows the error text.
                player == null || player is Initialized || player == PlayerStateIdle ->
                    Label(stringResource(R.string.video_player_loading), Modifier.align(Alignment.Center))
                else -> Label(stringResource(R.string.video_player_error), Modifier.align(Alignment.Center))
            }
        }
    }

    /** One page: the settled one asks the player for its video and shows the player, the others their title. */
    @Composable
    private fun VideoPage(pagerState: PagerState, page: Int, view: BrightcoveExoPlayerVideoView, videos: List<*>, onEvent: (PlayerEvent) -> Any?) {
        // A page beyond the end of videos, or an element that is not a VideoMetadata, gives an
        // empty title; for example, with five pages but three videos, pages 3 and 4 have no title.
        val title = runCatching { (videos[page] as VideoMetadata).description }.getOrNull().orEmpty()
        Column(Modifier.fillMaxSize(), Arrangement.spacedBy(8.dp, Alignment.CenterVertically)) {
            // settledPage changes only once a swipe comes to rest, so during a swipe the previous
            // page keeps the player.
            if (pagerState.settledPage == page) {
                // playing lives in this branch's composition, so it starts again from false each
                // time a page becomes settled.
                var playing by remember { mutableStateOf(false) }
                LaunchedEffect(page) {
                    // The seek is sent once per settling. playWhenReady then gives the starting
                    // label until the listener reports changes.
                    onEvent(PlayerSeekEvent(page))
                    playing = view.playback.player?.playWhenReady == true
                }
                // The listener is attached to the player the view holds when the effect starts and
                // removed when the page stops being settled.
                DisposableEffect(view) {
                    val listener = object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            playing = isPlaying
                        }
                    }
                    view.playback.player?.addListener(listener)
                    onDispose { view.playback.player?.removeListener(listener) }
                }
                // The view may still be attached to the page that held it before, and an Android
                // View can have only one parent, so it is detached first.
                AndroidView({ view.also { (it.parent as? ViewGroup)?.removeView(it) } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                Label(title)
                Label(stringResource(if (playing) R.string.video_player_playing else R.string.video_player_loading))
            } else {
                // The placeholder keeps the same 16:9 box as the player, so titles sit at the same
                // height on every page.
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(AppThemeTokens.colors.neutral.grey100.color))
                Label(title)
            }
        }
    }

    @Composable
    private fun Label(text: String, modifier: Modifier = Modifier) {
        // Label draws white text on the feed's black background.
        Text(text, modifier.padding(horizontal = 16.dp), color = Color.White, style = AppThemeTokens.typography.bodyXS)
    }
}
