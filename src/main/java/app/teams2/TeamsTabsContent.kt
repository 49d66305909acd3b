/*
 * Composable body that draws TabContent with the stored selected index, tab list, enabled flag and
 * event callback. The incoming changed value is unused; the stored flags are passed on with the
 * low bit set through updateChangedFlags.
 */
package app.teams2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.teamdata.TeamsOverviewTabData
import app.ui.util.TabContent

class TeamsTabsContent(
    val selectedIndex: Int,
    val teamsTabs: List<TeamsOverviewTabData>,
    val enabled: Boolean,
    val onEvent: (RblTeamsEvent) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        TabContent(
            selectedIndex,
            teamsTabs,
            enabled,
            onEvent,
            composer,
            updateChangedFlags(changedFlags or 0x00000001),
        )
    }
}
