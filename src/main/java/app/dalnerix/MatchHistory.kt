package app.dalnerix

/**
 * Wraps a list of past results so it can be passed as SolvoLinData.
 */
data class MatchHistory(
    val matches: List<app.club.model.Match>
): SolvoLinData
