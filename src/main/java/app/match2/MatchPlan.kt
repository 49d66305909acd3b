/*
 * Wraps the list of matches that make up one match plan.
 */
package app.match2

import app.club.model.Match

data class MatchPlan(
    val matches: List<Match>
)
