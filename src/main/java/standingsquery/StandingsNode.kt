package standingsquery

import app.dto.StandingsDto

/** The getStandings object: its __typename and the fields of the standingsDto fragment. */
data class StandingsNode(
    val __typename: String,
    val standings: StandingsDto,
)
