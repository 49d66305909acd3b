/*
 * Stores the arguments for one ComposableUtils.ButtonWithIcon call. On invoke it casts the first
 * argument to T.q_2?, ignores the second, sets bit 0 of changed and returns wd.p_2.a.
 */
package app.ui.callbacks

import app.match.ui3.ComposableUtils

class ClickableTimeLambda(
    val firstValue: Long,
    val secondValue: Long,
    val onClick: Jd.a,
    val modifier: f0.o_2?,
    val label: String?,
    val changed: Int,
    val defaults: Int

) : Jd.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        ComposableUtils.ButtonWithIcon(
            firstValue, secondValue, onClick, modifier, label, composer, T.d_2.a0(changed or 1), defaults
        )
        return wd.p_2.a
    }
}
