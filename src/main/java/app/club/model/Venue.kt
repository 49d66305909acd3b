/*
 * Holds only a venue's short name.
 */
package app.club.model

data class Venue(
    val shortName: String
)
