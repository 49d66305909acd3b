/*
 * Holds one official, keyed by a required playerId, with optional name, position and image
 * strings.
 */
package app.match.dto

data class OfficialDto (
    val playerId : String,
    val firstName : String?,
    val lastName : String?,
    val position : String?,
    val image : String?
) {
    override fun toString(): String =
        "Official(playerId=$playerId, firstName=$firstName, lastName=$lastName, position=$position, image=$image)"
}
