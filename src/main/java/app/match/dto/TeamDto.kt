/*
 * Holds a team's id, names, code and image; every field is optional.
 */
package app.match.dto

import app.model.Marker

data class TeamDto (
    val id : String?,
    val clubName : String?,
    val code : String?,
    val teamImage : String?,
    val shortName : String?
): Marker
