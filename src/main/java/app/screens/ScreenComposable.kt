/*
 * Returns a lambda that renders the standings screen. Variant 0 draws showStandingsError and any
 * other variant draws showStandingsState. Both receive changed or 1 through updateChangedFlags,
 * and the lambda's own Int argument is ignored.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.standings2.StandingsScreenState
import app.ui.util3.ViewUtils

fun ScreenComposable(
    screenState: StandingsScreenState,
    onEvent: (Any?) -> Unit,
    changed: Int,
    variant: Int
): (Composer, Int) -> Unit {
    return { composer, _ ->
        when (variant) {
            0 -> ViewUtils.showStandingsError(screenState, onEvent, composer, updateChangedFlags(changed or 1))
            else -> ViewUtils.showStandingsState(screenState, onEvent, composer, updateChangedFlags(changed or 1))
        }
    }
}
