/*
 * Holds the list of matches; both the list and its entries may be null.
 */
package app.matchdetail

data class MatchPlans(
    val matches: List<Match?>?
)
