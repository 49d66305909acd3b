/*
 * Adapts a call to TimerComponents.showCountdown into a function that takes a Composer and an Int.
 * The constructor fixes the start time, modifier, colour, click action and flag values. Each
 * invoke replays the call with the same arguments.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.timer.TimerComponents
import java.time.ZonedDateTime

class MatchCountdownLambda(
    private val matchStartDateTime: ZonedDateTime,
    private val modifier: Modifier,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val matchStartDateTime = matchStartDateTime
        val modifier = modifier
        val color = color
        val onClick = onClick
        // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them; the
        // changed argument passed to invoke is never read.
        val changedFlags = changedFlags or 1
        val updatedFlags = updateChangedFlags(changedFlags)
        val default = defaultFlags
        TimerComponents.showCountdown(
            matchStartDateTime = matchStartDateTime,
            modifier = modifier,
            color = color,
            onClick = onClick,
            composer,
            updatedFlags,
            default
        )
    }
}
