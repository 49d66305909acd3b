/*
 * Event that opens the shorts screen at the clicked video's index.
 */
package match.detail2

import app.club.model.VideoMetadata as Video

data class OnShortVideoClicked(
    val videoIndex: Int,
    val videos: List<Video>,
): MatchDetailEvent
