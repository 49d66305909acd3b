/*
 * Event that opens the single video player for a highlights video.
 */
package match.detail2

data class OnMatchVideoHighlightsClicked(
    val videoId: String,
): MatchDetailEvent
