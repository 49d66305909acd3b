/*
 * Pairs a type name string with a Team2, and toString labels them AwayTeam.
 */
package app.dto

data class AwayTeamDto(
  val typename: String,
  val team: Team2
) {
  override fun toString(): String = "AwayTeam(__typename=$typename, teamDto=$team)"
}
