/*
 * Event that opens the match report URL through the web view route.
 */
package match.detail2

data class OnReadMatchReportClicked(
    val matchReportUrl: String,
): MatchDetailEvent
