/*
 * Suspends for 800 milliseconds, then runs the given action once.
 */
package app.matches.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.longDelayAction(action: () -> Unit) {
    delay(800L)
    action()
}
