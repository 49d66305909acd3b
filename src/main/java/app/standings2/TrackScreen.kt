/*
 * Event that records a page view for a view, tab and team.
 */
package app.standings2

data class TrackScreen(
    val viewName: String,
    val tabName: String,
    val teamId: String
) : StandingsEvent
