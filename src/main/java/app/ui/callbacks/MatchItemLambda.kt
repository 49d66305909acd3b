/*
 * Holds a match, an optional GameWeekMatch and an open-detail callback. On invoke it renders them
 * as a list item or a card depending on mode.
 */
package app.ui.callbacks

import app.club.model.GameWeekMatch
import app.club.model.Match
import app.ui.util2.UiUtils

class MatchItemLambda(
    val match: Match,
    val matchState: GameWeekMatch?,
    val onOpenMatchDetailClicked: Jd.a,
    val changed: Int,
    val mode: Int,
) : Jd.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        when (mode) {
            // Only mode 0 shows the item form, and any other mode shows the card. matchState may
            // be null in both.
            0 -> UiUtils.showMatchItem(match, matchState, onOpenMatchDetailClicked, composer, T.d_2.a0(changed or 1))
            else -> UiUtils.showMatchCard(match, matchState, onOpenMatchDetailClicked, composer, T.d_2.a0(changed or 1))
        }
        return wd.p_2.a
    }

}
