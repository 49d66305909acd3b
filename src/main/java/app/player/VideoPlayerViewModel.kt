package app.player

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import app.player3.Initialized
import app.player3.PlayerState
import app.player3.PlayerStateIdle
import app.player4.BrightcovePlayerManager
import com.brightcove.player.model.Video
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.NavigationQueue

/** What the single video player shows: the player's state, the video once found, whether it plays. */
data class VideoPlayerUiState(val player: PlayerState, val video: Video?, val missing: Boolean, val playing: Boolean)

/**
 * The single video player: fetches the video of the route's `videoId` from the catalog, adds it to
 * the one player and plays it; releases the player when the screen goes.
 */
class VideoPlayerViewModel(
    private val playerManager: BrightcovePlayerManager,
    private val videoRepository: Repository,
    private val navigator: NavigationQueue,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val videoId: String = savedStateHandle["videoId"] ?: ""
    private val video = MutableStateFlow<Video?>(null)
    private val missing = MutableStateFlow(false)
    private val playing = MutableStateFlow(false)
    private var loading: Job? = null

    val uiState: StateFlow<VideoPlayerUiState> =
        combine(playerManager.playerStateFlow, video, missing, playing, ::VideoPlayerUiState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, VideoPlayerUiState(PlayerStateIdle, null, false, false))

    /** Makes the player on [context], then fetches the video, adds it and plays it. */
    fun start(context: Context) {
        playing.value = false
        missing.value = false
        playerManager.initialize(context)
        loading?.cancel()
        loading = viewModelScope.launch {
            val found = videoRepository.fetchVideo(videoId)
            video.value = found
            if (found == null) {
                missing.value = true
                return@launch
            }
            playerManager.addVideos(listOf(found))
            playerManager.play()
            playing.value = (playerManager.playerStateFlow.value as? Initialized)
                ?.brightcoveExoPlayerVideoView?.playback?.player?.playWhenReady == true
        }
    }

    fun release() {
        loading?.cancel()
        playing.value = false
        playerManager.release()
    }

    fun close() = navigator.navigateBack()
}
