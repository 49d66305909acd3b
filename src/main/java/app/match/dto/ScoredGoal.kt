/*
 * Goal record holding only the minute, which may be null.
 */
package app.match.dto

data class ScoredGoal(
    val timeMin: Int?
)
