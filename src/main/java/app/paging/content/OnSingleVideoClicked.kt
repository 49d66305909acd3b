/*
 * View event that carries only a single video identifier string.
 */
package app.paging.content

data class OnSingleVideoClicked(
    val videoId: String
) : ViewEvent
