/*
 * Draws team selection content for a tabs layout, chosen by kind. Kind 0 builds a column layout
 * node by hand and emits inside it an RblTeamsRow of the current tab's teams followed by a
 * divider; the row's click handler writes the clicked team's position into selectedRblTeamIndex.
 * Any other kind draws a TeamSelector unless the composer can skip. Reading selectedRblTeamIndex
 * during composition ties this body to that state, so a click that changes it leads to
 * recomposition with the new selection.
 */
package app.teams2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.club.model.RblTeamInfo
import app.selection.TeamSelectedHandler
import app.teamdata.TeamsOverviewTabData
import app.teamselect.TeamSelector
import app.theme.LocalThemeColors
import app.ui.util.RblTeamsRow

@Suppress("UNCHECKED_CAST")
class TeamsTabsLayout private constructor(
    val kind: Int,
    val index: Int,
    val items: List<*>,
    val target: Any,
) : (Any, Composer, Int) -> Unit {
    /**
     * Selector form, kind 1: TeamSelector shows the teams and uses the given handler.
     */
    constructor(
        index: Int,
        teams: List<*>,
        onTeamSelected: TeamSelectedHandler,
    ) : this(1, index, teams, onTeamSelected)

    /**
     * Row form, kind 0: items holds the tabs and target holds the selected team index state.
     */
    constructor(
        teamsTabs: List<TeamsOverviewTabData>,
        index: Int,
        selectedRblTeamIndex: MutableIntState,
    ) : this(0, index, teamsTabs, selectedRblTeamIndex)

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Column node holding the team row and a divider below it.
                val modifier = Modifier
                // Top arrangement and start alignment stack the children from the top-left, as a
                // Column would.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and its properties are updated below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table so that it is applied to the node
                // only when inserting or when it differs from the stored value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val selectedRblTeamIndex = target as MutableIntState
                val selectedIndex = selectedRblTeamIndex.intValue
                val teamsTabs = items
                val tabIndex = index
                // tabIndex must be a valid position in teamsTabs, and that element must be a
                // TeamsOverviewTabData, or the access or cast fails.
                val teams = (teamsTabs[tabIndex] as TeamsOverviewTabData).teams
                composer.startReplaceGroup(-789430982)
                // changedInstance compares the tab list by identity, while the state object and
                // the index are compared with changed.
                val invalid = composer.changed(selectedRblTeamIndex) or composer.changedInstance(teamsTabs) or
                    composer.changed(tabIndex)
                var onItemClicked = composer.rememberedValue()
                // The handler is rebuilt only on first composition or when the state object, tab
                // list or index changes; selection changes alone reuse it.
                if (invalid || onItemClicked == Composer.Empty) {
                    onItemClicked = TabClickHandler(teamsTabs, tabIndex, selectedRblTeamIndex, 0)
                    composer.updateRememberedValue(onItemClicked)
                }
                composer.endReplaceGroup()
                RblTeamsRow(
                    selectedIndex,
                    teams as ArrayList<RblTeamInfo>,
                    onItemClicked as (RblTeamInfo) -> Unit,
                    composer,
                    0,
                )
                HorizontalDivider(
                    null,
                    0.0F,
                    composer.consume(LocalThemeColors).strokes.divider.color,
                    composer,
                    0,
                    3,
                )
                // Closes the node opened by startReusableNode, with both children emitted inside
                // it.
                composer.endNode()
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TeamSelector(index, items, target as TeamSelectedHandler, composer, 0)
                }
            }
        }
    }
}
