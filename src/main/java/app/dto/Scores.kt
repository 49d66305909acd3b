/*
 * Groups halftime and total scores; either may be null.
 */
package app.dto

data class Scores(
    val halftimeScore: HalftimeScoreDto?,
    val totalScore: TotalScore?,
)
