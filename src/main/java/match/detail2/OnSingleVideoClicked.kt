/*
 * Event that opens the single video player for one video id.
 */
package match.detail2

data class OnSingleVideoClicked(
    val videoId: String,
): MatchDetailEvent
