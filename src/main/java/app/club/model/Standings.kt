/*
 * Holds standings data as a list of Competition values.
 */
package app.club.model

data class Standings(
    val competitions: List<Competition>
)
