/*
 * A ChartState variant carrying the videos and the index to start from.
 */
package shorts

import app.club.model.VideoMetadata

data class Content(
    val videoIndexToStart: Int,
    val videos: List<VideoMetadata>
) : ChartState
