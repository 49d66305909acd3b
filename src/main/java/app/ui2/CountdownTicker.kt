/*
 * Waits one second, then stores the time left until matchStart in remainingDuration and shows the
 * countdown only while that gap is positive and under a full day.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.ZonedDateTime

suspend fun CoroutineScope.CountdownTicker(
    matchStart: ZonedDateTime,
    remainingDuration: MutableState<Duration>,
    isVisible: MutableState<Boolean>
) {
    delay(timeMillis = 1000)

    val timeGap = Duration.between(ZonedDateTime.now(), matchStart)
    remainingDuration.value = timeGap

    isVisible.value = when {
        // For example, 23h59m gives toHours 23 and stays visible, while 24h or a start already
        // passed hides it.
        remainingDuration.value.toHours() >= 24 || remainingDuration.value.toMillis() <= 0 -> false
        else -> true
    }
}
