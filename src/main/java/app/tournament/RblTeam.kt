/*
 * Groups teams under a name; the list and its entries may be null.
 */
package app.tournament

data class RblTeam(
    val groupName: String,
    val teams: List<Team?>?
)
