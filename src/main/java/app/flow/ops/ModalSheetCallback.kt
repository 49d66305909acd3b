/*
 * Forwards modal sheet callbacks to the supplied lambdas, ignoring the unit and cause arguments.
 */
package app.flow.ops

import kotlinx.coroutines.flow.Flow

object ModalSheetCallback {
    fun submitEvents(it: Unit, createSubmitEvents: () -> Flow<Any?>): Flow<Any?> = createSubmitEvents()

    fun onDismiss(cause: Throwable?, onDismissModalBottomSheet: () -> Unit) {
        onDismissModalBottomSheet()
    }

    fun onAnimationFinished(fraction: Float, animationFinished: () -> Unit) {
        // A fraction of exactly 0.0f skips the callback.
        if (fraction != 0.0f) {
            animationFinished()
        }
    }
}
