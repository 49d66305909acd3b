// Stand-in for the video SDK's player view (the SDK can't be had here): a FrameLayout that plays
// its list of videos with media3's ExoPlayer on a SurfaceView inside it.
package com.brightcove.player.view

import android.content.Context
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video

class BrightcoveExoPlayerVideoView(context: Context) : FrameLayout(context) {
    /** The view's playback; its player exists once finishInitialization has run. */
    val playback = Playback()
    private var mediaController: BrightcoveMediaController? = null

    /** Makes the player and shows its picture in this view. */
    fun finishInitialization() {
        val surface = SurfaceView(context)
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playback.player = ExoPlayer.Builder(context).build().apply { setVideoSurfaceView(surface) }
    }

    /** The controls to show over the video; null for none. */
    fun setMediaController(controller: BrightcoveMediaController?) {
        mediaController = controller
    }

    /** Adds the videos to the end of the player's list. */
    fun addAll(videos: List<Video>) {
        playback.player?.addMediaItems(videos.map {
            MediaItem.Builder().setMediaId(it.id).setUri(it.source)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(it.name).build()).build()
        })
    }

    /** Plays the list from where it stands. */
    fun start() {
        playback.player?.run { prepare(); play() }
    }

    /** The index of the list's current video. */
    val currentIndex: Int get() = playback.player?.currentMediaItemIndex ?: -1

    /** Whether the current video is playing. */
    val isPlaying: Boolean get() = playback.player?.isPlaying == true

    /** Makes the list's video at [index] the current one, from its start. */
    fun setCurrentIndex(index: Int) {
        playback.player?.seekToDefaultPosition(index)
    }

    /** Empties the list. */
    fun clear() {
        playback.player?.clearMediaItems()
    }

    class Playback {
        var player: ExoPlayer? = null

        /** Stops playing and lets go of the view's surface. */
        fun clear() {
            player?.run { stop(); clearVideoSurface() }
        }
    }
}
