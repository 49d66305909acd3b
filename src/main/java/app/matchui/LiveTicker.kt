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
import androidx.media3.common.MediaItem
import app.audioplayer.MediaControllerManagerState
import app.club.model.FixtureState
import app.club.model.GameWeek
import app.club.model.GameWeekMatch
import app.club.model.MatchStatus
import app.club.model.Standings
import app.connection.ConnectionState
import app.dalnerix.SolvoLinLineup
import app.dalnerix.SolvoLinLineupTeam
import app.dalnerix.SolvoLinTabType
import app.dalnerix.Content as StatisticsSections
import app.dalnerix.MatchHistory
import app.dalnerix.PastMatchResults
import app.dalnerix.Statistics
import app.dalnerix.Stats
import app.dalnerix.StatsItem
import app.dalnerix.StatsSectionType
import app.dalnerix.StatsType
import app.dalnerix.StatsValueType
import app.club.model.MatchResult
import app.solvolin.event.CardEvent
import app.solvolin.event.CardType
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.LivePlayer
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.event.SubstitutionEvent
import app.solvolin.event.TickerEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.style.TextAlign
import app.di.AppComponent
import app.di.ViewModelAssistedFactory
import app.di.hiltViewModel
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
import app.user.token.UserTokenClearer
import app.pelnerio.TrackScreen
import app.pelnerio.TrackScroll
import app.pelnerio.OnTabSelectedEvent
import app.pelnerio.ReleasePlayback
import app.runtime2.ComponentHolder
import app.standings2.StandingsHeader
import app.standings2.StandingsRow
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Builds the live ticker's view model from the app's providers, in the order of ComposeCallbacks'
 * case 4: standings, game week, line-up, live match and statistics use cases, the events, polling
 * start and stop, statistics availability, the live audio player, navigation and analytics.
 */
@Suppress("UNCHECKED_CAST")
fun AppComponent.solvoLinViewModel(matchId: String, matchState: MatchStatus): SolvoLinViewModel {
    val repository = liveTickerRepositoryProvider.get()
    val liveEvents = liveEventsRepositoryProvider.get()
    val tokens = userTokenRepositoryProvider.get()
    return SolvoLinViewModel(
        matchId, matchState,
        MatchDataUseCase { repository.loadStandings(it) },
        MatchDataUseCase { repository.loadGameWeek(it) },
        MatchDataUseCase { repository.loadLineup(it) },
        MatchDataUseCase { SolvoLinMatchProvider(repository).getMatch(it).map { state -> state as ConnectionState<Any?> } },
        MatchDataUseCase { repository.loadStatistics(it) },
        LiveTickerEventsUseCase { liveEvents.events(it) },
        PollingUseCase { liveEvents.start() },
        PollingUseCase { liveEvents.stop() },
        StatisticsAvailability { tokens.userTokenDataStore.data.map { it[UserTokenClearer.ACCESS_TOKEN].orEmpty() } },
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
    val viewModel = hiltViewModel<SolvoLinViewModel, ViewModelAssistedFactory>("live-ticker-$matchId") { it.create(matchId, matchState) }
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
    val ticker = event as? TickerEvent ?: return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${ticker.metadata.timeMin}'", Modifier.width(40.dp), fontWeight = FontWeight.Bold)
        Text(eventText(ticker), style = AppThemeTokens.typography.bodyMD)
    }
}

@Composable
private fun eventText(event: TickerEvent): String = when (event) {
    is KickOffEvent -> stringResource(R.string.live_event_kick_off)
    is HalfTimeEvent -> stringResource(R.string.live_event_half_time)
    is FinalWhistleEvent -> stringResource(R.string.live_event_final_whistle)
    is GoalScoredEvent -> stringResource(R.string.live_event_goal, event.team.name, event.scoringPlayer.name())
    is CardEvent -> stringResource(
        when (event.type) {
            CardType.YELLOW -> R.string.live_event_yellow_card
            CardType.SECOND_YELLOW -> R.string.live_event_second_yellow_card
            CardType.RED -> R.string.live_event_red_card
        },
        event.player.name(), event.team.name,
    )
    is SubstitutionEvent -> stringResource(R.string.live_event_substitution, event.team.name, event.playerOn.name(), event.playerOff.name())
    is PlayerOnEvent -> stringResource(R.string.live_event_player_on, event.player.name(), event.team.name)
    is PlayerOffEvent -> stringResource(R.string.live_event_player_off, event.player.name(), event.team.name)
}

private fun LivePlayer.name() = "$firstName $lastName"

/** The statistics as bars per section (the home team's share from the left), the teams' recent form and their past meetings. */
@Composable
private fun StatisticsContent(statistics: Statistics) {
    if (statistics !is StatisticsSections) {
        Text(stringResource(R.string.live_ticker_statistics_locked), Modifier.padding(16.dp))
        return
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        statistics.statsSections.forEach { section ->
            when (section) {
                is Stats -> {
                    Text(stringResource(section.statsSectionType.title()), style = AppThemeTokens.typography.headingSM)
                    section.stats.forEach { StatBar(it) }
                }
                is PastMatchResults -> Text(
                    "${section.homeTeam.joinToString(" ") { it.letter() }} | ${section.awayTeam.joinToString(" ") { it.letter() }}",
                    fontWeight = FontWeight.Bold,
                )
                is MatchHistory -> section.matches.forEach { match ->
                    val score = match.fullTimeMatchScore?.let { " ${it.homeScore}:${it.awayScore}" }.orEmpty()
                    Text("${match.homeTeam.name} – ${match.awayTeam.name}$score")
                }
            }
        }
    }
}

private fun MatchResult.letter() = when (this) {
    MatchResult.WIN -> "S"
    MatchResult.DRAW -> "U"
    MatchResult.LOSS -> "N"
}

@Composable
private fun StatBar(item: StatsItem) {
    val suffix = if (item.valueType == StatsValueType.Percentage) " %" else ""
    fun format(value: Float) = (if (value % 1f == 0f) value.toInt().toString() else "%.1f".format(value)) + suffix
    val total = item.value.home + item.value.away
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(format(item.value.home), fontWeight = FontWeight.Bold)
            Text(stringResource(item.statsType.label()), Modifier.weight(1f), textAlign = TextAlign.Center)
            Text(format(item.value.away), fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().height(4.dp).background(AppThemeTokens.colors.neutral.black.color)) {
            if (total > 0f) {
                Box(Modifier.fillMaxWidth(item.value.home / total).height(4.dp).background(AppThemeTokens.colors.primary.red500.color))
            }
        }
    }
}

/** The section titles and stat labels of the first commit's ids (getStatLabelRes), by ordinal. */
private fun StatsSectionType.title() = when (this) {
    StatsSectionType.General -> R.string.stats_section_general
    StatsSectionType.Offensive -> R.string.stats_section_offensive
    StatsSectionType.Defensive -> R.string.stats_section_defensive
}

private fun StatsType.label() = when (this) {
    StatsType.ExpectedGoals -> R.string.stats_expected_goals
    StatsType.PossessionPercentage -> R.string.stats_possession
    StatsType.TotalPass -> R.string.stats_total_pass
    StatsType.AccuratePass -> R.string.stats_accurate_pass
    StatsType.PassRate -> R.string.stats_pass_rate
    StatsType.TotalScoring -> R.string.stats_total_scoring
    StatsType.OnTargetScoring -> R.string.stats_on_target
    StatsType.BlockedScoring -> R.string.stats_blocked
    StatsType.ShotOffTarget -> R.string.stats_off_target
    StatsType.CornerTaken -> R.string.stats_corners
    StatsType.TotalOffside -> R.string.stats_offside
    StatsType.FoulLost -> R.string.stats_fouls
    StatsType.DuelWon -> R.string.stats_duels_won
    StatsType.TotalCardYellow -> R.string.stats_yellow_cards
    StatsType.TotalCardRed -> R.string.stats_red_cards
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
        StandingsHeader()
        rankings.forEach { StandingsRow(it) }
    }
}
