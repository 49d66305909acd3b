/*
 * Holds two strings and two Long values. On invoke it passes them, along with the cast first
 * argument, to ComposableUtils.DateTimeText, with bit 0 of changed set.
 */
package app.ui.callbacks

import app.match.ui3.ComposableUtils

class DateTimeLambda(
    val dateText: String,
    val timeText: String,
    val startValue: Long,
    val endValue: Long,
    val changed: Int

) : Jd.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        ComposableUtils.DateTimeText(
            dateText, timeText, startValue, endValue, composer, T.d_2.a0(changed or 1)
        )
        return wd.p_2.a
    }
}
