/*
 * ViewState for failures, holding the ErrorInfo; toString prints it as Error(reason=…).
 */
package app.rbl.filter

import errors.ErrorInfo

data class ErrorViewState(
    val reason: ErrorInfo,
) : ViewState {
    override fun toString(): String = "Error(reason=$reason)"
}
