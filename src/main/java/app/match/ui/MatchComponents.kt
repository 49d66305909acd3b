/*
 * Draws a team lineup on a pitch-style background, with the players split into rows by the digits
 * of a formation string. drawFormation cuts the lineup list into consecutive slices and draws each
 * slice as a weighted row of drawPlayerRow cells. Each cell stacks drawTeamLineup over the shirt
 * number and display name. drawTeamLineup places substitution icons, card icons and goal dots at
 * the corners of the player's name row. The icon helpers share the spacing constants, stepping
 * each further icon by one spacing so the icons fan out.
 */
package app.match.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dalnerix.SolvoLinLineupCard
import app.dalnerix.SolvoLinLineupGoalScored
import app.dalnerix.SolvoLinLineupLevel
import app.dalnerix.SolvoLinLineupPlayer
import app.dalnerix.SolvoLinLineupSubstitution
import analytics.MiscUtils

object MatchComponents {
    /**
     * spacing is both the gap between players in a row and the step between stacked icons, and
     * negativeSpacing mirrors it to shift left or up.
     */
    val spacing = 8.dp
    val negativeSpacing = (-8).dp

    /**
     * The lineup must already be in row order, because rows take consecutive slices of the list
     * and the formation gives only the size of each row.
     */
    @Composable
    fun drawFormation(formation: String, lineup: ArrayList<SolvoLinLineupPlayer>, modifier: Modifier = Modifier) {
        // A single-player line comes before the lines given by the formation's digits
        val lines = listOf(1) + formation.mapNotNull { it.digitToIntOrNull() }

        return Box(modifier = modifier.fillMaxWidth()) {
            // Background images anchored at the top and bottom edges
            Image(painter = painterResource(2131231050), contentDescription = null, modifier = Modifier.align(Alignment.TopCenter), alignment = Alignment.TopCenter)
            Image(painter = painterResource(2131231051), contentDescription = null, modifier = Modifier.align(Alignment.BottomCenter), alignment = Alignment.BottomCenter)
            Column(verticalArrangement = Arrangement.spacedBy(24.dp), modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // startIndex counts how many players earlier rows have used, so each row starts
                // where the previous one ended.
                var startIndex = 0
                for (line in lines) {
                    // For formation "4-3-3" the lines are [1, 4, 3, 3], and an 11-player lineup
                    // splits into indices 0..1, 1..5, 5..8 and 8..11. Clamping to lineup.size
                    // means a short lineup gives later rows an empty slice rather than a crash,
                    // because startIndex never passes the size. Players beyond the sum of the
                    // lines are never drawn.
                    val endIndex = (startIndex + line).coerceAtMost(lineup.size)
                    val playersInLine = lineup.subList(startIndex, endIndex)

                    Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        // RankComparator reorders players only inside their row, so the lineup
                        // order decides the row and the comparator decides the position within it.
                        val sortedPlayers = playersInLine.sortedWith(RankComparator())

                        // Each player gets weight 1, so the players of a row share its width
                        // equally whatever their number.
                        sortedPlayers.forEach { player ->
                            drawPlayerRow(player, modifier = Modifier.weight(1f))
                        }

                    }

                    startIndex = endIndex
                }
            }
        }
    }

    /**
     * Draws one icon per substitution entry, starting one spacing right of and one spacing above
     * the corner, with entry index i moved a further i times 8dp right. Only type ordinals 0 to 2
     * have icons, and any other ordinal throws NoWhenBranchMatchedException.
     */
    @Composable
    fun drawEventIcons(events: List<SolvoLinLineupSubstitution>, modifier: Modifier) {
        Box(modifier = modifier.offset(x = spacing, y = negativeSpacing)) {
            events.forEachIndexed { index, event ->
                val eventIcon = when (event.type.ordinal) {
                    0 -> R.drawable.ic_match_event_1
                    1 -> R.drawable.ic_match_event_2
                    2 -> R.drawable.ic_match_event_3
                    else -> throw NoWhenBranchMatchedException()
                }
                Image(painter = painterResource(eventIcon), contentDescription = null, modifier = Modifier.offset(x = spacing * index))
            }
        }
    }

    /**
     * Draws one identical dot per scored goal, so only the number of goals shows, fanned right by
     * 8dp each from a start shifted down and right.
     */
    @Composable
    fun drawPlayerDots(dots: List<SolvoLinLineupGoalScored>, modifier: Modifier) {
        Box(modifier = modifier.offset(x = spacing, y = spacing)) {
            dots.forEachIndexed { index, _ ->
                Image(painter = painterResource(R.drawable.ic_match_dot), contentDescription = null, modifier = Modifier.offset(x = spacing * index))
            }
        }
    }

    /**
     * The three icon groups are overlaid on the name row in one Box, with substitutions at top
     * end, cards at top start and goals at bottom end.
     */
    @Composable
    fun drawTeamLineup(player: SolvoLinLineupPlayer) {
        Box(modifier = Modifier) {
            MiscUtils.PlayerNameRow(player.image, player.firstName, player.lastName)
            drawEventIcons(player.substitutions, modifier = Modifier.align(Alignment.TopEnd))
            drawCardIcons(player.cards, modifier = Modifier.align(Alignment.TopStart))
            drawPlayerDots(player.scoredGoals, modifier = Modifier.align(Alignment.BottomEnd))
        }
    }

    @Composable
    fun drawPlayerRow(player: SolvoLinLineupPlayer, modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            drawTeamLineup(player)
            Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null shirtNumber leaves number null, so the number text is left out and only
                // the name shows.
                val number: String? = player.shirtNumber?.toInt()?.toString()
                if (number != null) {
                    MiscUtils.ShirtNumberText(number)
                }
                // matchName is preferred, and lastName stands in when it is null.
                MiscUtils.SectionTitle(player.matchName ?: player.lastName)
            }
        }
    }

    /**
     * Cards fan leftward and upward from the top-start corner: the first sits at (-8dp, -8dp) and
     * entry index i is moved a further i times 8dp left. Card ordinals other than 0 and 1 throw
     * NoWhenBranchMatchedException.
     */
    @Composable
    fun drawCardIcons(cards: List<SolvoLinLineupCard>, modifier: Modifier) {
        Box(modifier = modifier.offset(x = negativeSpacing, y = negativeSpacing)) {
            cards.forEachIndexed { index: Int, it: SolvoLinLineupCard ->
                val eventIcon = when (it.type.ordinal) {
                    0 -> R.drawable.ic_match_card_1
                    1 -> R.drawable.ic_match_card_2
                    else -> throw NoWhenBranchMatchedException()
                }
                Image(painter = painterResource(eventIcon), contentDescription = null, modifier = Modifier.offset(x = negativeSpacing * index))
            }
        }
    }

    // Maps the level to its position counted from the last of the five levels
    fun toIconIndex(it: SolvoLinLineupLevel): Int {
        // Equals 4 minus the ordinal, so ordinal 0 gives 4 and ordinal 4 gives 0, and any ordinal
        // above 4 throws.
        return when (it.ordinal) {
            0 -> 4
            1 -> 3
            2 -> 2
            3 -> 1
            4 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
