/*
 * Describes a team official by id and name, with optional position and image.
 */
package app.dalnerix

data class SolvoLinLineupOfficial(
    val playerId: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val image: String?,
)
