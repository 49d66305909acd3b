/*
 * Groups an optional halftime score with an optional total score.
 */
package app.dto

data class Scores2(
    val halftimeScore: HalftimeScore?,
    val totalScore: TotalScore2?
) {
    override fun toString(): String = "Scores(halftimeScore=$halftimeScore, totalScore=$totalScore)"
}
