/*
 * Puts one of three composable calls behind a single two-argument function. switchIndex picks the
 * call, and the shared resId, payload and changedFlags fields feed it.
 */
package app.settings.ui

import app.match.ui3.ComposableUtils
import app.ui2.MatchScreenKt
import app.ui2.SharedComposables

class OptionalSectionContent private constructor(
    val switchIndex: Int,
    val resId: Int,
    val payload: Any?,
    val changedFlags: Int
) : (Any, Any) -> Any {
    /**
     * Always selects the text link branch: switchIndex becomes 0 and onClick is stored as payload.
     */
    constructor(defaultText: Int, changedFlags: Int, onClick: () -> Unit) :
            this(0, defaultText, onClick, changedFlags)

    /**
     * The arguments are reshuffled: defaults picks the branch, header goes to resId and
     * noneSelector to changedFlags. So defaults 1 shows styled text with onDismiss cast to String.
     */
    constructor(header: Int, onDismiss: Any?, noneSelector: Int, defaults: Int) :
            this(defaults, header, onDismiss, noneSelector)

    override fun invoke(o1: Any, o2: Any): Any {
        val defaults = switchIndex
        val c = o1 as T.q_2
        @Suppress("U") val _uFlags = o2 as Int
        when (defaults) {
            0 -> {
                // payload must be a () -> Unit here or the cast throws; changedFlags 4 reaches
                // T.d_2.a0 as 5.
                ComposableUtils.textLinkItem(resId, payload as () -> Unit, c, T.d_2.a0(changedFlags or 1))
            }
            1 -> {
                MatchScreenKt.showStyledText(
                    payload as String, resId, c,
                    T.d_2.a0(changedFlags or 1)
                )
            }
            else -> {
                // Here resId carries the changed flags and changedFlags the default mask
                SharedComposables.LoadingIndicator(
                    payload as f0.o_2?, c,
                    T.d_2.a0(resId or 1),
                    changedFlags
                )
            }
        }
        return Unit
    }
}
