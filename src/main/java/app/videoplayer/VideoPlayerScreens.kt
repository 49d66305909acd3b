/*
 * Plays one video full screen on a black background, inset from the system bars. The composable
 * collects the view model's UI state and starts the player on first composition. It starts the
 * player again whenever the state returns to PlayerStateIdle, and releases it when the composable
 * leaves or the view model changes. The player's Android view is embedded only once the state is
 * Initialized. The status line under it is chosen from the same state.
 */
package app.videoplayer

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.player.VideoPlayerViewModel
import app.player3.Initialized
import app.player3.PlayerError
import app.player3.PlayerNotInitialized
import app.player3.PlayerStateIdle
import app.ui.lambdas.AppThemeTokens
import com.welbetra.app.R

object VideoPlayerScreens {
    /** One video in the player: a close button, the player's view, the video's name and the player's state. */
    @Composable
    fun SingleVideoPlayerScreen(viewModel: VideoPlayerViewModel) {
        val state by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        // The player is shared: a screen that goes as this one comes may release it, then it starts again.
        val idle = state.player == PlayerStateIdle
        // This is remembered across recompositions, so the first launch starts the player even
        // when the state is not idle. Later launches start it only when the state is idle.
        var started by remember { mutableStateOf(false) }
        // The key is idle, so the effect reruns each time idle flips. For example, Initialized to
        // Idle reruns it and starts the player. Idle to Initialized reruns it too, but with
        // started already true and idle false it does nothing.
        LaunchedEffect(idle) {
            if (idle || !started) {
                started = true
                viewModel.start(context)
            }
        }
        // Keyed on viewModel, so release runs when this composable leaves the composition or
        // before a different view model instance takes over.
        DisposableEffect(viewModel) { onDispose { viewModel.release() } }
        // The cases are checked in order. A missing video or a failed or uninitialised player
        // shows the error text even while playing is true. The playing text needs both playing and
        // an Initialized player, and everything else shows the loading text.
        val word = when {
            state.missing || state.player is PlayerError || state.player == PlayerNotInitialized -> R.string.video_player_error
            state.playing && state.player is Initialized -> R.string.video_player_playing
            else -> R.string.video_player_loading
        }
        Column(Modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.safeDrawing), Arrangement.spacedBy(8.dp)) {
            IconButton({ viewModel.close() }) {
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.match_detail_close), tint = Color.White)
            }
            (state.player as? Initialized)?.let { player ->
                AndroidView({ player.brightcoveExoPlayerVideoView.also { (it.parent as? ViewGroup)?.removeView(it) } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            }
            Column(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(4.dp)) {
                // The video's name line appears only when state.video is non-null. The status line
                // below it is always shown.
                state.video?.let { Text(it.name, color = Color.White, style = AppThemeTokens.typography.bodyXS) }
                Text(stringResource(word), color = Color.White, style = AppThemeTokens.typography.bodyXS)
            }
        }
    }
}
