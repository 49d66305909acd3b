/*
 * Handler whose meaning depends on kind. Kind 0 takes a clicked RblTeamInfo, finds its position by
 * id among the teams of tab tabIndex, and writes that position into the selection state. Any other
 * kind fills a lazy list scope with one TabItem per tab.
 */
package app.teams2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.club.model.RblTeamInfo
import app.lazy.IndexedContentType
import app.tabs.TabItem
import app.teamdata.TeamsOverviewTabData

@Suppress("UNCHECKED_CAST")
class TabClickHandler(
    val tabs: List<*>,
    val tabIndex: Int,
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val team = arg as RblTeamInfo
                val selectedRblTeamIndex = target as MutableIntState
                val teams = (tabs[tabIndex] as TeamsOverviewTabData).teams
                // If no team has that id, indexOfFirst yields -1, and -1 is stored.
                selectedRblTeamIndex.intValue = teams.indexOfFirst { team.id == it.id }
            }
            else -> {
                val scope = arg as LazyListScope
                val onTabClicked = target as (Int) -> Unit
                // No key is given, so tab items are identified only by position.
                scope.items(
                    tabs.size,
                    null,
                    IndexedContentType(19, tabs),
                    composableLambdaInstance(-632812321, true, TabItem(tabIndex, onTabClicked, tabs)),
                )
            }
        }
    }
}
