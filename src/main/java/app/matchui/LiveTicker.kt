package app.matchui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import app.audioplayer.MediaControllerManagerState
import app.club.model.FixtureState
import app.club.model.GameWeek
import app.club.model.GameWeekMatch
import app.club.model.MatchStatus
import app.club.model.Standings
import app.connection.ConnectionState
import app.connection.ConnectionInit
import app.dalnerix.SolvoLinLineup
import app.dalnerix.SolvoLinLineupTeam
import app.dalnerix.SolvoLinTabType
import app.dalnerix.Statistics
import app.dalnerix.StatisticsPlaceholder
import app.di.AppComponent
import app.domain.MatchDataUseCase
import app.domain.events.LiveTickerEventsUseCase
import app.domain.polling.PollingUseCase
import app.domain.statistics.StatisticsAvailability
import app.flow.collect.SolvoLinMatchProvider
import app.pelnerio.ActionEvent
import app.pelnerio.ContentState
import app.pelnerio.ErrorState
import app.pelnerio.MatchContentState
import app.pelnerio.MatchEventState
import app.pelnerio.PlayEvent
import app.pelnerio.SolvoLinViewModel
import app.pelnerio.StartPlayback
import app.pelnerio.StopPlayback
import app.pelnerio.TickerContentState
import app.pelnerio.TickerErrorState
import app.pelnerio.TrackScreen
import app.pelnerio.TrackScroll
import app.pelnerio.OnTabSelectedEvent
import app.pelnerio.ReleasePlayback
import app.runtime2.ComponentHolder
import app.standings2.TableRow
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Builds the live ticker's view model from the app's providers, in the order of ComposeCallbacks'
 * case 4: standings, game week, line-up, live match and statistics use cases, the events, polling
 * start and stop, statistics availability, the live audio player, navigation and analytics.
 */
@Suppress("UNCHECKED_CAST")
fun AppComponent.solvoLinViewModel(matchId: String, matchState: MatchStatus): SolvoLinViewModel {
    val repository = liveTickerRepositoryProvider.get()
    return SolvoLinViewModel(
        matchId, matchState,
        MatchDataUseCase { flowOf(ConnectionInit) /*TODO*/ },
        MatchDataUseCase { repository.loadGameWeek(it) },
        MatchDataUseCase { flowOf(ConnectionInit) /*TODO*/ },
        MatchDataUseCase { SolvoLinMatchProvider(repository).getMatch(it).map { state -> state as ConnectionState<Any?> } },
        MatchDataUseCase { flowOf(ConnectionInit) /*TODO*/ },
        LiveTickerEventsUseCase { flowOf(ConnectionInit) /*TODO*/ },
        PollingUseCase { },
        PollingUseCase { },
        StatisticsAvailability { flowOf("") },
        mediaControllerManagerProvider.get(),
        navigationQueueProvider.get(),
        ComponentHolder(trackingHandler.get()),
    )
}

/**
 * The live ticker of one match (the compiled sheet content of app/match/ui): the pairing and
 * score, the live audio stream, the tabs, and the selected tab's events, statistics, line-ups,
 * game week or standings. Each tab is tracked as a screen view, its scrolling as scroll depth.
 */
@Composable
fun LiveTicker(matchId: String, matchState: MatchStatus, modifier: Modifier = Modifier) {
    val component = WelbetraApplication.of(LocalContext.current).component
    val viewModel = viewModel(key = "live-ticker-$matchId") { component.solvoLinViewModel(matchId, matchState) }
    val state by viewModel.uiState.collectAsState()
    val current = state as? MatchEventState ?: return
    val onEvent = viewModel::handleEvent
    val tab = current.tabs.getOrNull(current.selectedTabIndex)?.tabType ?: SolvoLinTabType.Overview
    val listState = rememberLazyListState()
    LaunchedEffect(tab) { onEvent(TrackScreen(tab.name, matchId)) }
    LaunchedEffect(tab, listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { if (it > 0) onEvent(TrackScroll(it, tab.name, matchId)) }
    }
    DisposableEffect(viewModel) { onDispose { onEvent(ReleasePlayback) } }
    LazyColumn(modifier.fillMaxWidth(), state = listState) {
        item { Header(current) }
        if (current.liveAudioStreamState.shouldShow) item { AudioCard(current.liveAudioStreamState.mediaControllerManagerState, onEvent) }
        item {
            ScrollableTabRow(current.selectedTabIndex, edgePadding = 16.dp) {
                current.tabs.forEachIndexed { index, item ->
                    val locked = if (item in current.restrictedTabs) " 🔒" else ""
                    Tab(index == current.selectedTabIndex, { onEvent(OnTabSelectedEvent(item)) },
                        text = { Text(stringResource(item.tabType.title()) + locked) })
                }
            }
        }
        when (current) {
            is ContentState -> tabContent(current)
            is ErrorState -> item { Text(stringResource(R.string.live_ticker_error), Modifier.padding(16.dp)) }
            else -> item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        }
    }
}

private fun SolvoLinTabType.title() = when (this) {
    SolvoLinTabType.Overview -> R.string.live_ticker_overview
    SolvoLinTabType.Statistics -> R.string.live_ticker_statistics
    SolvoLinTabType.LineUp -> R.string.live_ticker_lineup
    SolvoLinTabType.GameWeek -> R.string.live_ticker_game_week
    SolvoLinTabType.Standings -> R.string.live_ticker_standings
}

@Composable
private fun Header(state: MatchEventState) {
    val match = (state.liveMatchState as? MatchContentState)?.liveMatch ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "${match.homeTeam.name} ${match.scoreText()} ${match.awayTeam.name}",
            style = AppThemeTokens.typography.headingSM,
        )
        Text(
            if (match.matchStatus == FixtureState.PLAYING) match.currentMatchTime.orEmpty()
            else match.matchStartDateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
            style = AppThemeTokens.typography.bodyMD,
        )
    }
}

private fun GameWeekMatch.scoreText() = (totalScore ?: halfTimeScore)?.let { "${it.homeScore}:${it.awayScore}" } ?: "–"

/** The live audio stream: start it, or stop it while it plays. */
@Composable
private fun AudioCard(state: MediaControllerManagerState, onEvent: (ActionEvent) -> Unit) {
    val url = WelbetraApplication.of(LocalContext.current).component.settingsProvider.get().liveAudioUrl
    Row(
        Modifier.fillMaxWidth().background(AppThemeTokens.colors.neutral.white.color).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.live_audio_title), Modifier.weight(1f), style = AppThemeTokens.typography.bodyMD)
        if (state == MediaControllerManagerState.Playing) {
            TextButton({ onEvent(StopPlayback) }) { Text(stringResource(R.string.live_audio_stop)) }
        } else {
            TextButton({
                onEvent(StartPlayback)
                onEvent(PlayEvent(MediaItem.fromUri(url)))
            }) { Text(stringResource(R.string.live_audio_play)) }
        }
    }
}

private fun LazyListScope.tabContent(state: ContentState) {
    when (val events = state.solvoLinMatchEventsState) {
        is TickerContentState -> items(events.solvoLinMatchEvents) { TickerEventRow(it) }
        is TickerErrorState -> item { Text(stringResource(R.string.live_ticker_error), Modifier.padding(16.dp)) }
        else -> {}
    }
    state.statistics?.let { statistics -> item { StatisticsContent(statistics) } }
    state.lineup?.let { lineup ->
        item { LineupTeam(lineup.homeTeamLineup) }
        item { LineupTeam(lineup.awayTeamLineup) }
    }
    state.gameWeek?.let { gameWeek -> gameWeekContent(gameWeek) }
    state.standings?.let { standings -> item { StandingsContent(standings) } }
}

@Composable
private fun TickerEventRow(event: Any?) {
    Text(event.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), style = AppThemeTokens.typography.bodyMD)
}

@Composable
private fun StatisticsContent(statistics: Statistics) {
    if (statistics == StatisticsPlaceholder) {
        Text(stringResource(R.string.live_ticker_statistics_locked), Modifier.padding(16.dp))
    } else {
        Text(statistics.toString(), Modifier.padding(16.dp))
    }
}

@Composable
private fun LineupTeam(team: SolvoLinLineupTeam) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(listOfNotNull(team.teamName, team.formationUsed).joinToString(" · "), style = AppThemeTokens.typography.headingSM)
        team.startingPlayers.forEach { player ->
            Row {
                Text(player.shirtNumber?.toString().orEmpty(), Modifier.width(32.dp), fontWeight = FontWeight.Bold)
                Text(player.matchName ?: "${player.firstName} ${player.lastName}")
            }
        }
        if (team.substitutes.isNotEmpty()) {
            Text(stringResource(R.string.live_ticker_substitutes), style = AppThemeTokens.typography.bodySM)
            team.substitutes.forEach { player -> Text(player.matchName ?: "${player.firstName} ${player.lastName}") }
        }
    }
}

private fun LazyListScope.gameWeekContent(gameWeek: GameWeek) {
    item { Text(listOfNotNull(gameWeek.competitionName, gameWeek.week).joinToString(" · "), Modifier.padding(16.dp), style = AppThemeTokens.typography.headingSM) }
    gameWeek.matches.forEach { day ->
        item { Text(day.date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold) }
        items(day.matches) { match ->
            Text("${match.homeTeam.name} ${match.scoreText()} ${match.awayTeam.name}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}

@Composable
private fun StandingsContent(standings: Standings) {
    val rankings = standings.competitions.flatMap { it.seasons }.flatMap { it.divisions }.flatMap { it.rankings }
    Column {
        TableRow(listOf("#", stringResource(R.string.standings_team), stringResource(R.string.standings_played),
            stringResource(R.string.standings_goals), stringResource(R.string.standings_difference), stringResource(R.string.standings_points)), false)
        rankings.forEach { ranking ->
            TableRow(listOf(ranking.rank?.toString().orEmpty(), ranking.team.shortName, ranking.matchesPlayed?.toString().orEmpty(),
                "${ranking.goalsFor ?: 0}:${ranking.goalsAgainst ?: 0}", ranking.goalDifference.orEmpty(), ranking.points?.toString().orEmpty()),
                ranking.isHighlighted)
        }
    }
}
