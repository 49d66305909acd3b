/*
 * Bundles one match with an optional title, image and video metadata, plus its content tabs.
 */
package app.match2

import app.club.model.Image
import app.club.model.Match
import app.club.model.VideoMetadata

data class MatchDetail(
    val title: String?,
    val image: Image?,
    val match: Match,
    val videoMetadata: VideoMetadata?,
    val tabs: List<MatchDetailTab>
)
