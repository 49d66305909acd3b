/*
 * Holds a MatchPlanDataSource and declares no members of its own.
 */
package match.detail

import remote.MatchPlanDataSource

class MatchPlanRepository(
    private val matchPlanDataSource: MatchPlanDataSource
)
