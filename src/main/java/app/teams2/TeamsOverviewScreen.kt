/*
 * Draws the teams overview from the view model's state: a spinner for Initial, a message for
 * Error, and tabs for Content. TabContent keeps the tab row, the pager and the view model's
 * selectedTabIndex in step. Both tab taps and settled pager pages send Update, and a new selected
 * index scrolls the pager. The picker's team choice is local saveable state that resets when the
 * selected tab changes, and only the selected page uses it. A screen view is tracked whenever the
 * selected tab's title changes.
 */
package app.teams2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab as TabItem
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.club.model.RblTeamInfo
import app.dispatch.EventDispatcher
import app.screens.team.TeamDetailScreen
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R

/**
 * The teams overview (the compiled ViewProperty.tabsScreen, tabsSection, tabTitle, tabContent,
 * matchPlanRow and tabRow, with TeamsOverviewComposables 0, TeamsTabsContent, TeamsTabsLayout 0,
 * TeamsTabLoader and DropdownMenuContent 0): a tab per group of the club's teams, the team picker
 * (a dropdown of the group's teams, back at the first team on another tab), and a pager of the
 * tabs, each page the chosen team's squad. The tab shown is tracked as a screen view.
 */
@Composable
internal fun TeamsOverviewScreen(viewModel: TeamsOverviewViewModel) {
    // Remembered with the view model as key, so the same dispatcher serves every recomposition and
    // is rebuilt only for another view model.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, TeamsOverviewViewModel::class.java, "onEvent", "onEvent(Lapp/teams2/TeamsOverviewEvent;)V", 0, 7)
    }
    // The state is delegated, so it is copied into current below for the smart casts to work.
    val state by viewModel.uiState.collectAsState()
    when (val current = state) {
        Initial -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is Error -> Text(stringResource(R.string.teams_error), Modifier.padding(24.dp))
        is Content -> {
            val title = current.teamsOverviewTabs.getOrNull(current.selectedTabIndex)?.title
            val viewName = stringResource(R.string.tab_teams)
            // Keyed on the title, so tracking runs when the title changes, not on every
            // recomposition. Moving from tab "A" to tab "B" sends TrackScreen(viewName, "B"), and
            // a null title sends nothing.
            LaunchedEffect(title) { if (title != null) onEvent(TrackScreen(viewName, title)) }
            TabContent(current.selectedTabIndex, current.teamsOverviewTabs, current.showRblTeamSelection, onEvent)
        }
    }
}

@Composable
private fun TabContent(selectedIndex: Int, tabs: List<Tab>, showTeamSelection: Boolean, onEvent: (Any?) -> Any?) {
    Column(Modifier.fillMaxSize()) {
        // With no tabs there is no tab row, and the pager has zero pages.
        if (tabs.isNotEmpty()) {
            TabRow(selectedIndex, Modifier.padding(16.dp, 16.dp, 16.dp, 12.dp)) {
                // A tap on the tab already selected sends nothing.
                tabs.forEach { tab ->
                    TabItem(tab.index == selectedIndex, { if (tab.index != selectedIndex) onEvent(TeamsOverviewEvent.Update(tab.index)) }, text = { Text(tab.title) })
                }
            }
        }
        HorizontalDivider()
        // Keyed on selectedIndex, so moving to another tab resets the picker to the first team
        // (0). Being saveable, the choice survives configuration changes.
        var selectedTeam by rememberSaveable(selectedIndex) { mutableIntStateOf(0) }
        // The picker fades in and out with showTeamSelection and lists the selected tab's teams,
        // or none when the index is out of range.
        AnimatedVisibility(showTeamSelection, enter = fadeIn(), exit = fadeOut()) {
            Column {
                TeamPicker(selectedTeam, tabs.getOrNull(selectedIndex)?.teams.orEmpty()) { selectedTeam = it }
                HorizontalDivider()
            }
        }
        // The pager opens on the selected tab, and its page count is read from tabs.size.
        val pagerState = rememberPagerState(selectedIndex) { tabs.size }
        // A selection from the view model, such as a tab tap, scrolls the pager there with
        // animation.
        LaunchedEffect(selectedIndex) { pagerState.animateScrollToPage(selectedIndex) }
        // When a swipe or scroll comes to rest, the settled page is sent back as Update. This also
        // runs once on first composition, with the initial page.
        LaunchedEffect(pagerState.settledPage) { onEvent(TeamsOverviewEvent.Update(pagerState.settledPage)) }
        // Only the selected page uses the picker's choice; pages next to it show their first team.
        // With tab 1 selected and team 2 picked, page 1 shows teams[2] and page 0 shows teams[0].
        // A tab with no teams shows nothing.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val teams = tabs[page].teams
            teams.getOrNull(if (page == selectedIndex) selectedTeam else 0)?.let { TeamDetailScreen(it.id, tabs[page].title) }
        }
    }
}

/**
 * The chosen team's name; a tap opens the list of the group's teams below it (in the screen, not
 * in a popup window, which never settles under Robolectric).
 */
@Composable
private fun TeamPicker(selectedIndex: Int, teams: List<RblTeamInfo>, onSelect: (Int) -> Unit) {
    // Remembered without a key, so the open state survives recomposition only, not configuration
    // changes.
    var expanded by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(teams.getOrNull(selectedIndex)?.name.orEmpty(), Modifier.weight(1f), style = AppThemeTokens.typography.headingSM)
        Icon(painterResource(R.drawable.ic_chevron_down), null, Modifier.rotate(if (expanded) 180f else 0f))
    }
    // The items are drawn inline below the row, in the group's order.
    if (expanded) teams.forEachIndexed { index, team ->
        DropdownMenuItem({ Text(team.name) }, {
            // The chosen index goes to the caller first, then the list closes.
            onSelect(index)
            expanded = false
        }, Modifier.background(AppThemeTokens.colors.neutral.grey100.color))
    }
}
