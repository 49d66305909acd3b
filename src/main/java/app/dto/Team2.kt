/*
 * Holds team identity and display fields. Only id is required, and the rest may be null.
 */
package app.dto

import app.model.Marker

data class Team2(
    val id: String,
    val clubName: String?,
    val teamImage: String?,
    val code: String?,
    val shortName: String?,
) : Marker {
    override fun toString(): String =
        "TeamDto(id=$id, clubName=$clubName, teamImage=$teamImage, code=$code, shortName=$shortName)"
}
