/*
 * Pairs a type name with a ScoreDto, and toString labels it HalftimeScore.
 */
package app.dto

data class HalftimeScoreDto(
  val typename: String,
  val score: ScoreDto
) {
  override fun toString(): String = "HalftimeScore(__typename=$typename, scoreDto=$score)"
}
