/*
 * Holds the filter states offered for a match plan, each a LiveMatchState.
 */
package app.match2

data class MatchPlanFilter(
    val filters: List<LiveMatchState>
)
