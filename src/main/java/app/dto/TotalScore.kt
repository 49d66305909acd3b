/*
 * Pairs the total score object's __typename with its parsed ScoreDto fields.
 */
package app.dto

data class TotalScore(
        val __typename: String,
        val scoreDto: ScoreDto,
)
