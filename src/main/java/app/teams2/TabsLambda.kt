/*
 * Composable body that draws a row of tabs or teams from stored arguments, chosen by kind. Kind 0
 * draws an RblTeamsRow with a team callback, kind 1 draws a TeamSelector with a
 * TeamSelectedHandler, and any other kind draws a TabsRow with an index callback. onSelect is
 * stored untyped and cast per kind, so the callback given must match the kind or the cast fails.
 */
package app.teams2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.club.model.RblTeamInfo
import app.selection.TeamSelectedHandler
import app.teamselect.TeamSelector
import app.ui.util.RblTeamsRow
import app.widgets.TabsRow

@Suppress("UNCHECKED_CAST")
class TabsLambda(
    val index: Int,
    val items: List<*>,
    val onSelect: Function1<*, Unit>,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> RblTeamsRow(
                index,
                items as ArrayList<RblTeamInfo>,
                onSelect as (RblTeamInfo) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> TeamSelector(
                index,
                items,
                onSelect as TeamSelectedHandler,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Kind 2 and every larger kind draw the same TabsRow.
            2 -> TabsRow(
                index,
                items,
                onSelect as (Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> TabsRow(
                index,
                items,
                onSelect as (Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
