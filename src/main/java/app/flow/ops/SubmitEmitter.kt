/*
 * Sends one Unit on the submitter's trigger, suspending while emit waits.
 */
package app.flow.ops

import app.flow.submit.Submitter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SubmitEmitter(submitter: Submitter) {
    submitter.trigger.emit(Unit)
}
