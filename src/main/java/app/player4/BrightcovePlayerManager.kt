/*
 * Keeps one Brightcove ExoPlayer video view behind a state flow. initialize builds the view and
 * sets the state to Initialized or FailedToInitializePlayer. addVideos and play act only on the
 * view held in Initialized, and release tears that view down and sets the state back to idle. If
 * the state is not Initialized, addVideos and play set PlayerNotInitialized instead of acting, so
 * initialize must run first.
 */
package app.player4

import android.content.Context
import app.player3.FailedToInitializePlayer
import app.player3.Initialized
import app.player3.PlayerNotInitialized
import app.player3.PlayerState
import app.player3.PlayerStateIdle
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import kotlinx.coroutines.flow.MutableStateFlow

class BrightcovePlayerManager {
    private val playerState =
        MutableStateFlow<PlayerState>(PlayerStateIdle)

    val playerStateFlow = playerState

    fun initialize(context: Context) {
        // Only an Initialized state returns early; idle, failed and not-initialized states all try
        // to build the view again.
        if (playerState.value is Initialized) return
        val brightcoveExoPlayerVideoViewResult =
            runCatching {
                BrightcoveExoPlayerVideoView(context).apply {
                    finishInitialization()
                    setMediaController(null as BrightcoveMediaController?)
                }
            }
        // An exception from the constructor or setup becomes FailedToInitializePlayer with that
        // exception; on success the state starts with an empty video list.
        playerState.value =
            when (val brightcoveExoPlayerVideoView = brightcoveExoPlayerVideoViewResult.getOrNull()) {
                null -> {
                    FailedToInitializePlayer(
                        brightcoveExoPlayerVideoViewResult.exceptionOrNull(),
                    )
                }

                else -> Initialized(brightcoveExoPlayerVideoView, emptyList<Video>())
            }
    }

    fun addVideos(videos: List<Video>) {
        val playerState = playerState.value
        if (playerState !is Initialized) {
            // This overwrites any state that is not Initialized, including a
            // FailedToInitializePlayer and its exception.
            this.playerState.value = PlayerNotInitialized
            return
        }
        playerState.brightcoveExoPlayerVideoView.addAll(videos)
        // The new state holds only the videos from this call, not those added earlier.
        this.playerState.value =
            Initialized(
                playerState.brightcoveExoPlayerVideoView,
                videos,
            )
    }

    fun play() {
        when (val playerState = playerState.value) {
            is Initialized -> playerState.brightcoveExoPlayerVideoView.start(); else -> this.playerState.value = PlayerNotInitialized
        }
    }

    fun release() {
        val playerState = playerState.value
        if (playerState is Initialized) {
            playerState.brightcoveExoPlayerVideoView.clear()
            playerState.brightcoveExoPlayerVideoView.playback.clear()

            playerState.brightcoveExoPlayerVideoView.playback
                ?.player
                ?.release()

            // Going back to idle lets a later initialize build a new view.
            this.playerState.value = PlayerStateIdle
        }
    }
}
