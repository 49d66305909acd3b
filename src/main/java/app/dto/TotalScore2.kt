/*
 * Pairs a required __typename string with a required ScoreDto.
 */
package app.dto

data class TotalScore2(
    val typename: String,
    val scoreDto: ScoreDto,
) {
    override fun toString(): String = "TotalScore(__typename=$typename, scoreDto=$scoreDto)"
}
