/*
 * Pairs a __typename with a LineupPlayerDto; toString labels the pair Player.
 */
package app.match.dto

data class LineupPlayer(
    val typename: String,
    val lineupPlayerDto: LineupPlayerDto
) {
    override fun toString(): String = "Player(__typename=$typename, lineupPlayerDto=$lineupPlayerDto)"
}
