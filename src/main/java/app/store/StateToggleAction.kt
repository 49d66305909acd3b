/*
 * Writes one value into a MutableState on each invocation, chosen by kind: null, true, false,
 * DefaultLiveMatchState, or the negation of the current value.
 */
package app.store

import androidx.compose.runtime.MutableState as W_2
import app.main.NoLiveMatch as DefaultLiveMatchState

class StateToggleAction : () -> Any {
    val state: W_2<Any?>
    val kind: Int

    constructor(state: W_2<Any?>, kind: Int) {
        this.kind = kind
        this.state = state
    }

    private fun In_lifecycle_process(value: Any?) {
        this.state.value = value
    }

    override fun invoke(): Any {
        when (kind) {
            0, 4, 8, 9, 11 -> In_lifecycle_process(null)
            1, 5, 6, 12, 15, 16 -> In_lifecycle_process(true)
            // Toggling reads the current value as a Boolean, so a null or non-Boolean value throws
            // here; kinds not listed, such as 19, reach the else branch and toggle in the same
            // way.
            2, 10, 18 -> In_lifecycle_process(!(state.value as Boolean))
            3, 7, 13, 17 -> In_lifecycle_process(false)
            14 -> In_lifecycle_process(DefaultLiveMatchState)
            else -> In_lifecycle_process(!(state.value as Boolean))
        }
        return Unit
    }
}
