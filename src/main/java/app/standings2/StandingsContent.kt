/*
 * Turns StandingsViewModel's uiState into the standings screen: a spinner while loading, an error
 * text, or, for a StandingsState, a scrollable row of group tabs, an optional team picker and,
 * once the state is Rankings, the table. Taps reach the view model as TabSelected and
 * OnRblTeamSelected through one remembered dispatcher. A TrackScreen event goes out whenever a
 * loaded table's selected team changes. Header and rows both go through TableRow, which fixes each
 * column's width so they line up.
 */
package app.standings2

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.club.model.Ranking
import app.dispatch.EventDispatcher
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R

/**
 * The standings (the compiled ViewUtils.standingsScreen, standingsContent and standingsEffects):
 * a tab per group, the team picker where a group has several teams, and the table with the club's
 * row marked. A loaded table is tracked as a screen view.
 */
@Composable
fun StandingsScreen(viewModel: StandingsViewModel) {
    // Keyed on the view model, so recompositions reuse one dispatcher and a new one is made only
    // when the view model changes.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, StandingsViewModel::class.java, "onEvent", "onEvent(Lapp/standings2/StandingsEvent;)V", 0, 0x19)
    }
    val state by viewModel.uiState.collectAsState()
    val title = stringResource(R.string.tab_matches)
    val message = stringResource(R.string.standings_title)
    val loaded = state as? Rankings
    // Runs on each change of the key: on first load, on every new selected team, and again after
    // the state leaves Rankings and returns, since the key passes through null. While nothing is
    // loaded the block does nothing, and other changes, such as a new tab with the same team, send
    // nothing.
    LaunchedEffect(loaded?.selectedRblTeamId) {
        if (loaded != null) onEvent(TrackScreen(message, title, loaded.selectedRblTeamId))
    }
    // Bound to a local so the branches can smart-cast it, which the delegated state property does
    // not allow.
    when (val current = state) {
        Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is Error -> Text(stringResource(R.string.standings_error), Modifier.padding(24.dp))
        is StandingsState -> Column(Modifier.fillMaxSize()) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // A tab is marked by comparing its position, not its place in the list, with the
                // selected index, and that position is what a tap sends.
                current.tabs.forEach { tab ->
                    Choice(tab.title, tab.position == current.selectedTeamTableTabIndex) { onEvent(TabSelected(tab.position)) }
                }
            }
            // The team picker shows only when the state carries a selection; a chip is marked by
            // equality between its team and the selected one.
            current.rblTeamSelection?.let { selection ->
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    selection.teams.forEach { team ->
                        Choice(team.name, team == selection.selected) { onEvent(OnRblTeamSelected(team.id)) }
                    }
                }
            }
            // A StandingsState that is not Rankings shows tabs and picker with no table.
            if (current is Rankings) StandingsTable(current.rankings)
        }
    }
}

@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier.selectable(selected, onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp),
        color = (if (selected) AppThemeTokens.colors.primary.red500 else AppThemeTokens.colors.neutral.black).color,
        style = AppThemeTokens.typography.headingSM,
    )
}

/** The table: rank, club, games, goals, goal difference and points; the club's row is marked. */
@Composable
private fun StandingsTable(rankings: List<Ranking>) {
    // The header is the list's first item, so it scrolls away with the rows.
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            StandingsHeader()
        }
        items(rankings) { ranking ->
            StandingsRow(ranking)
        }
    }
}

/** The table's head: rank, club, games, goals, goal difference and points. */
@Composable
internal fun StandingsHeader() = TableRow(
    listOf("#", stringResource(R.string.standings_team), stringResource(R.string.standings_played),
        stringResource(R.string.standings_goals), stringResource(R.string.standings_difference), stringResource(R.string.standings_points)),
    false,
)

/** One club's row; the club's own is marked. */
@Composable
internal fun StandingsRow(ranking: Ranking) = TableRow(
    listOf(
        ranking.rank?.toString().orEmpty(),
        ranking.team.shortName,
        ranking.matchesPlayed?.toString().orEmpty(),
        "${ranking.goalsFor ?: 0}:${ranking.goalsAgainst ?: 0}",
        ranking.goalDifference.orEmpty(),
        ranking.points?.toString().orEmpty(),
    ),
    ranking.isHighlighted,
)

/**
 * Lays out one table line. The second cell, the club, takes the leftover width and is
 * left-aligned; the fourth, goals, gets 48 dp, and every other cell 32 dp, right-aligned. A club
 * row is bold on the red100 background. Header and rows line up only while both pass six cells in
 * this order.
 */
@Composable
private fun TableRow(cells: List<String>, isClub: Boolean) {
    Row(
        Modifier.fillMaxWidth()
            .background((if (isClub) AppThemeTokens.colors.primary.red100 else AppThemeTokens.colors.neutral.white).color)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        cells.forEachIndexed { index, cell ->
            val modifier = if (index == 1) Modifier.weight(1f) else Modifier.width(if (index == 3) 48.dp else 32.dp)
            Text(cell, modifier, textAlign = if (index == 1) TextAlign.Start else TextAlign.End,
                fontWeight = if (isClub) FontWeight.Bold else FontWeight.Normal, style = AppThemeTokens.typography.bodySM)
        }
    }
}
