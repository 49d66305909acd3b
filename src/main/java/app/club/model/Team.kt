/*
 * Holds a team's id, full and short names, code and optional image URL.
 */
package app.club.model

data class Team(
    val id: String,
    val name: String,
    val teamImageUrl: String?,
    val code: String,
    val shortName: String
)
