/*
 * Draws either a match status or a background from payload and a Long value, depending on mode,
 * and returns wd.p_2.a.
 */
package app.ui.callbacks

import app.club.model.Match
import app.match.ui3.ComposableUtils

class MatchLambda(
    val payload: Any?,
    val modifierValue: Long,
    val changed: Int,
    val mode: Int,
) : Jd.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        when (mode) {
            // Mode 0 requires a non-null Match in payload. Other modes cast payload to f0.o_2?, so
            // null is accepted only there.
            0 -> ComposableUtils.drawMatchStatus(
                payload as Match,
                modifierValue,
                composer,
                T.d_2.a0(changed or 1)
            )
            else -> ComposableUtils.drawBackground(
                payload as f0.o_2?,
                modifierValue,
                composer,
                T.d_2.a0(changed or 1)
            )
        }
        return wd.p_2.a
    }
}
