/*
 * Groups a match's optional total and halftime scores.
 */
package app.match.dto

data class Scores(
    val totalScore: TotalScore?,
    val halftimeScore: HalftimeScore?,
)
