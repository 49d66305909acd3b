/*
 * Shows a goal event through one of two renderers: variant 0 uses AppUtils.showGoalEvent, and
 * every other value uses TickerMappers.showMatchEvent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.parcel.AppUtils
import app.ticker.TickerMappers
import app.solvolin.event.GoalScoredEvent

@Composable
public fun MatchEventContent(variant: Int, matchEvent: GoalScoredEvent, title: String, modifier: Modifier) {
    if (variant == 0) {
        AppUtils.showGoalEvent(matchEvent, title, modifier)
    } else {
        TickerMappers.showMatchEvent(matchEvent, title, modifier)
    }
}
