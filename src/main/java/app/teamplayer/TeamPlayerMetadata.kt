/*
 * Core data for one team member: names, an optional shirt number and position, profile, kit and an
 * optional staff role.
 */
package app.teamplayer

import app.club.model.PlayerRole
import app.club.model.StaffRole

data class TeamPlayerMetadata(
    val firstName: String,
    val lastName:String,
    val number: String?,
    val playingPosition: PlayerRole?,
    val profile: TeamPlayerProfile,
    val kit: TeamPlayerKit,
    val staffRole: StaffRole?
)
