/*
 * Holds a squad member's id, name, role, optional jersey number and URLs.
 */
package app.club.model

data class TeamPlayer(
    val id: String,
    val detailUrl: String?,
    val name: String,
    val jerseyNumber: String?,
    val position: PlayerRole,
    val playerCardImageUrl: String?
)
