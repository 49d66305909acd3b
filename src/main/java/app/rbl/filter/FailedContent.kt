/*
 * ContentState for a failure, holding its ErrorInfo and printed as Error(error=…).
 */
package app.rbl.filter

import errors.ErrorInfo

data class FailedContent(
    val error: ErrorInfo,
) : ContentState {
    override fun toString(): String = "Error(error=$error)"
}
