package app.dalnerix

/**
 * Both sides are untyped lists, and nothing requires them to be equal in length.
 */
data class PastMatchResults(
    val homeTeam: List<Any>,
    val awayTeam: List<Any>,
): SolvoLinData
