/*
 * Records one goal for a lineup player; the minute may be null.
 */
package app.dalnerix

data class SolvoLinLineupGoalScored(
    val timeMinutes: Int?
)
