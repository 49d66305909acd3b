/*
 * A key wrapping FocusStateLambda.CANNOT_FOCUS; equality compares functionDelegate, so any two
 * instances are equal and share one hash code.
 */
package ui.focus

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps [FocusStateLambda.CANNOT_FOCUS]; instances are equal when their functions are.
 */
class FunctionKey : FunctionAdapter {

    val callback: (Any?) -> Any? = FocusStateLambda.CANNOT_FOCUS

    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is FunctionKey && other is FunctionAdapter) {
            result = callback == other.functionDelegate
        }
        return result
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
