package app.audioplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The live audio stream's player, as the ticker sees it. */
sealed interface MediaControllerManagerState {
    /** No player yet, or released. */
    object Loading : MediaControllerManagerState
    object Ready : MediaControllerManagerState
    object Playing : MediaControllerManagerState
    data class Error(val message: String?) : MediaControllerManagerState
}

/** Plays the ticker's live audio stream with media3's ExoPlayer, one player for the app. */
class MediaControllerManager(private val context: Context) {
    private val mutableState = MutableStateFlow<MediaControllerManagerState>(MediaControllerManagerState.Loading)
    val state: StateFlow<MediaControllerManagerState> = mutableState
    private var player: ExoPlayer? = null

    fun initialize() {
        if (player != null) return
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        mutableState.value = MediaControllerManagerState.Playing
                    } else if (mutableState.value == MediaControllerManagerState.Playing) {
                        mutableState.value = MediaControllerManagerState.Ready
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    mutableState.value = MediaControllerManagerState.Error(error.message)
                }
            })
        }
        mutableState.value = MediaControllerManagerState.Ready
    }

    fun play(mediaItem: MediaItem) {
        initialize()
        player?.run {
            setMediaItem(mediaItem)
            prepare()
            play()
        }
        mutableState.value = MediaControllerManagerState.Playing
    }

    fun stop() {
        player?.stop()
        if (player != null) mutableState.value = MediaControllerManagerState.Ready
    }

    fun release() {
        player?.release()
        player = null
        mutableState.value = MediaControllerManagerState.Loading
    }
}
