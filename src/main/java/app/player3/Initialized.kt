/*
 * Player state holding the ready video view and its added videos.
 */
package app.player3

import com.brightcove.player.view.BrightcoveExoPlayerVideoView

data class Initialized(
    val brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
    val videosAdded: List<*>
): PlayerState
