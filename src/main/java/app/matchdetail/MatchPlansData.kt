/*
 * Response root for matchPlans; toString prints Data(...) rather than the class name.
 */
package app.matchdetail

import app.model.Marker

data class MatchPlansData(
    val matchPlans: MatchPlans?
) : Marker {
    override fun toString(): String = "Data(matchPlans=$matchPlans)"
}
