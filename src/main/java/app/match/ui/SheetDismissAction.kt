package app.match.ui

import androidx.compose.material.ModalBottomSheetState
import app.rbl.filter.LoadedContent
import app.rbl.filter.OnSaveFilterSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet action that dispatches on [type]:
 * 0 hides the sheet and then calls [onDone],
 * 1 hides the sheet and calls [onDone] once that job completes,
 * otherwise sends the filter selection of the loaded content and then calls [onDone].
 */
class SheetDismissAction(
    private val target: Any,
    private val state: Any,
    private val onDone: () -> Unit,
    private val type: Int
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (this.type) {
            0 -> {
                // Dismiss sheet then call onDismiss
                val sheetState = state as ModalBottomSheetState
                (target as CoroutineScope).launch {
                    sheetState.hide()
                    // onDone runs only if hide returns normally. A cancelled hide skips it.
                    onDone()
                }
                Unit
            }

            // Unlike type 0, onDone runs when the job completes, even if it was cancelled or
            // failed. This branch returns the completion handle.
            1 -> {
                // Dismiss sheet, call onDismissModalBottomSheet when the job completes
                val sheetState = state as ModalBottomSheetState
                (target as CoroutineScope).launch {
                    sheetState.hide()
                }.invokeOnCompletion { onDone() }
            }

            else -> {
                // Send the selection event, then hide the sheet
                val onEvent = target as (Any?) -> Unit
                // This branch never hides the sheet itself. onDone runs right after the event is
                // sent, on the caller's thread.
                onEvent.invoke(OnSaveFilterSelection((state as LoadedContent).selection))
                onDone()
                Unit
            }
        }
    }
}
