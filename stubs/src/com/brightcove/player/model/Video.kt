// Stand-in for the video SDK's video (the SDK can't be had here): what the stand-in catalog reads
// for one id, and what the stand-in player view plays.
package com.brightcove.player.model

/**
 * One video: its id, its name and the URL of its media.
 */
data class Video(val id: String, val name: String, val source: String)
