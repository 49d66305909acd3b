package app.matchdetail

import app.model.QueryData

/**
 * The nullable field lets the response hold no matchPlans without failing to parse.
 */
data class MatchPlansData(
    val matchPlans: MatchPlans?
) : QueryData {
    /**
     * Prints as "Data(...)", not "MatchPlansData(...)".
     */
    override fun toString(): String = "Data(matchPlans=$matchPlans)"
}
