/*
 * Wraps a failure reason as a Result, printed as Error(reason=...).
 */
package app.flow.ops

import app.matchui.MatchUiUtils

data class ErrorResult(val reason: MatchUiUtils) : Result {
    override fun toString(): String = "Error(reason=$reason)"
}
