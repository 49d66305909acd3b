/*
 * View event pairing a video index with an untyped video list.
 */
package app.paging.content

data class OnShortVideoClicked(
    val videoIndex: Int,
    val videos: List<Any?>
) : ViewEvent
