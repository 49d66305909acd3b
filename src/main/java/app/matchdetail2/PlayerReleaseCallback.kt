package app.matchdetail2

import android.content.Context
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import app.ui.util2.isActivityChangingConfigurations

/**
 * The returned lambda ignores the player view it receives and only decides whether to call
 * onReleaseVideoPlayer.
 */
fun PlayerReleaseCallback(context: Context, onReleaseVideoPlayer: () -> Unit): (BrightcoveExoPlayerVideoView) -> Unit =
    {
        // The player is kept while the activity is only changing its configuration
        if (!context.isActivityChangingConfigurations()) {
            onReleaseVideoPlayer()
        }
    }
