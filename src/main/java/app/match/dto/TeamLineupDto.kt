/*
 * A team's lineup: a required id, optional details and official, and lists whose entries may be
 * null.
 */
package app.match.dto

import app.model.Marker

data class TeamLineupDto(
    val teamId: String,
    val teamName: String?,
    val teamImage: String?,
    val formationUsed: String?,
    val official: OfficialDto?,
    val substitutes: List<SubstitutePlayer?>,
    val players: List<LineupPlayer?>
): Marker
