/*
 * Holds the match detail screen's navigation arguments, of which only matchDetailUrl cannot be
 * null.
 */
package app.matchdetail2

data class MatchDetailScreenNavArgs(
    val openedFrom: String?,
    val matchDetailUrl: String,
    val matchId: String?,
)
