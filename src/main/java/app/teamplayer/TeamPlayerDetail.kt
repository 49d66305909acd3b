/*
 * Detail for one team member: optional metadata, optional card image and content elements.
 */
package app.teamplayer

import app.club.model.Image
import identity.ContentElement

data class TeamPlayerDetail(
    val playerMetaData : TeamPlayerMetadata?,
    val cardImage: Image?,
    val contentElements: List<ContentElement>
)
