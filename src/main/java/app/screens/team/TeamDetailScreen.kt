/*
 * TeamDetailScreen gets a view model for the team id, collects its uiState, and shows one of three
 * states. TeamsGrid and PlayerCard do not act themselves; they send TrackScroll and
 * TeamPlayerClick through the onEvent dispatcher, which passes them to the view model. The label
 * of the teams tab serves both as the scroll event's title and as the screen a player page was
 * opened from. PlayerRole.label maps each position to its heading text.
 */
package app.screens.team

import app.di.ScreenAssistedFactory
import app.di.hiltViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.club.model.PlayerRole
import app.club.model.TeamPlayer
import app.teamplayer.TeamWithPlayers
import app.dispatch.EventDispatcher
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A team's squad (the compiled ViewUtils.teamDetailScreen, teamDetailContent and teamsGrid): its
 * view model keyed by the team's id, made as the assisted factory's UrlLambda 0 makes it; a
 * progress while loading, the error, or a grid of two columns with each position's heading and its
 * players. A player opens their page; scrolling is tracked under the team's group.
 */
@Composable
fun TeamDetailScreen(rblTeamId: String, rblTeamGroupName: String, modifier: Modifier = Modifier) {
    // The team id is the key, so another team gets its own view model instead of reusing this one.
    val viewModel = hiltViewModel<TeamDetailViewModel, ScreenAssistedFactory>(rblTeamId) { it.create(rblTeamId) }
    // remember(viewModel) keeps one dispatcher across recompositions and makes a new one only when
    // the view model changes.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, TeamDetailViewModel::class.java, "onEvent", "onEvent(Lapp/screens/team/MessageEvent;)V", 0, 9)
    }
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        // Only the grid receives the caller's modifier; the spinner and the error text are placed
        // inside the full-size Box.
        when (val current = state) {
            Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is Error -> Text(stringResource(R.string.teams_error), Modifier.padding(24.dp))
            is Content -> TeamsGrid(current.teamWithPlayers, rblTeamGroupName, modifier, onEvent)
        }
    }
}

@Composable
private fun TeamsGrid(team: TeamWithPlayers, rblTeamGroupName: String, modifier: Modifier, onEvent: (Any?) -> Any?) {
    val title = stringResource(R.string.tab_teams)
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState) {
        // Only changes to a first visible index above 0 are reported; for example, scrolling
        // 0→3→3→5→0 sends 3 and 5, and the return to the top sends nothing.
        snapshotFlow { gridState.firstVisibleItemIndex }.distinctUntilChanged().filter { it > 0 }.collect {
            onEvent(TrackScroll(title, rblTeamGroupName, it))
        }
    }
    // There are two fixed columns, with 16dp horizontal and 44dp vertical content padding.
    LazyVerticalGrid(
        GridCells.Fixed(2),
        modifier.fillMaxSize().background(AppThemeTokens.colors.neutral.grey100.color),
        gridState,
        PaddingValues(16.dp, 44.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each position adds a full-width heading, and every position after the first also gets a
        // 28dp spacer above it, so groups are separated but the grid does not open with a gap.
        team.positions.forEachIndexed { index, position ->
            if (index > 0) item(span = { GridItemSpan(maxLineSpan) }) { Spacer(Modifier.height(28.dp)) }
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(stringResource(position.positionType.label()), style = AppThemeTokens.typography.headingSM)
            }
            // Player ids are item keys, and Compose requires lazy keys to be unique across the
            // whole grid, so one player listed under two positions would break it.
            items(position.players, key = { it.id }) { player -> PlayerCard(player, title, onEvent) }
        }
    }
}

@Composable
private fun PlayerCard(player: TeamPlayer, openedFrom: String, onEvent: (Any?) -> Any?) {
    // url is copied into a local so that the !! below runs only when clickable is enabled, which
    // requires url to be non-null.
    val url = player.detailUrl
    Column(
        Modifier.fillMaxWidth().background(AppThemeTokens.colors.neutral.white.color)
            .clickable(url != null) { onEvent(TeamPlayerClick(openedFrom, url!!)) }
            .padding(12.dp),
    ) {
        Text(player.name, style = AppThemeTokens.typography.bodyMD)
        // A missing jersey number shows as empty text, keeping the card's height the same.
        Text(player.jerseyNumber.orEmpty(), color = AppThemeTokens.colors.primary.red500.color, style = AppThemeTokens.typography.headingSM)
    }
}

/**
 * The when has no else, so adding a PlayerRole will not compile until it is given a label here.
 */
private fun PlayerRole.label(): Int = when (this) {
    PlayerRole.Goal -> R.string.teams_position_goal
    PlayerRole.Defence -> R.string.teams_position_defence
    PlayerRole.Midfield -> R.string.teams_position_midfield
    PlayerRole.Attack -> R.string.teams_position_attack
    PlayerRole.Staff -> R.string.teams_position_staff
}
