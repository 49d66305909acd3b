package standingsquery

import app.model.Marker

/** What GetStandingsQuery reads: the getStandings field, null when the server has no such table. */
data class Data(
    val getStandings: StandingsNode?,
) : Marker
