/*
 * Holds a match and two callbacks and, on invoke, renders them through one of three helpers chosen
 * by mode. Each helper takes the adjusted changed value first and the first invoke argument last.
 */
package app.ui.callbacks

import app.club.model.Match
import app.ui.util3.ViewUtils
import app.util2.AppHelpers
import app.util2.MatchBodyKt

/**
 * The secondary constructor takes onOpenMatchDetailClicked before onMeasured, reorders them into
 * these fields and fixes mode at 2.
 */
class MatchActionLambda(
    val match: Match,
    val onMeasured: Jd.c_2,
    val onOpenMatchDetailClicked: Jd.a,
    val changed: Int,
    val mode: Int

) : Jd.e_2 {

    // Builds the variant that renders the match card (mode 2).
    constructor(
        match: Match,
        onOpenMatchDetailClicked: Jd.a,
        onMeasured: Jd.c_2,
        changed: Int
    ) : this(match, onMeasured, onOpenMatchDetailClicked, changed, 2)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        when (mode) {
            // Mode 0 uses ViewUtils, mode 1 uses MatchBodyKt, and every other value, including 2,
            // reaches AppHelpers.renderMatchCard.
            0 -> ViewUtils.showMatchItem(T.d_2.a0(changed or 1), match, onOpenMatchDetailClicked, onMeasured, composer)
            1 -> MatchBodyKt.showMatchReport(T.d_2.a0(changed or 1), match, onOpenMatchDetailClicked, onMeasured, composer)
            else -> AppHelpers.renderMatchCard(T.d_2.a0(changed or 1), match, onOpenMatchDetailClicked, onMeasured, composer)
        }
        return wd.p_2.a
    }
}
