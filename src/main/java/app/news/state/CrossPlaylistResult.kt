/*
 * Data holder pairing an Int videoIndex with an ArrayList of videos.
 */
package app.news.state

data class CrossPlaylistResult(
    val videoIndex: Int,
    val videos: ArrayList<Any>
)
