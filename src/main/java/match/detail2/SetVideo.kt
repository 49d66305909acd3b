/*
 * Event that asks to fetch a video by id and add it to the player.
 */
package match.detail2

data class SetVideo(
    val videoId: String,
): MatchDetailEvent
