/*
 * Pairs a total score's __typename with its ScoreDto fields.
 */
package app.match.dto

import app.dto.ScoreDto

data class TotalScore(
    val __typename: String,
    val scoreDto: ScoreDto,
)
