/*
 * Pairs a __typename with a LineupPlayerDto; toString labels the pair Substitute.
 */
package app.match.dto

data class SubstitutePlayer(
    val typename: String,
    val lineupPlayerDto: LineupPlayerDto
) {
    override fun toString(): String = "Substitute(__typename=$typename, lineupPlayerDto=$lineupPlayerDto)"
}
