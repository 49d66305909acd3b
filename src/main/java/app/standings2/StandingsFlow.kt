/*
 * Builds a cold flow of standings UI states. Each ConnectionState the standings flow emits goes to
 * a StandingsFlowCollector, which holds this flow's collector to emit on, plus the tab, picker,
 * team, mapper, competition and calendar.
 */
package app.standings2

import app.club.model.CompetitionWithTournamentCalendars
import app.club.model.RblTeam
import app.club.model.Standings
import app.club.model.TournamentCalendar
import app.connection.ConnectionState
import j6.RblTeamSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The UI states of one standings request (StandingsFlowCollector). */
fun StandingsFlow(
    standings: Flow<ConnectionState<Standings>>,
    selectedTeamTableTabIndex: Int,
    tabs: List<StandingsTableTabInfo>,
    rblTeamSelection: RblTeamSelection?,
    team: RblTeam,
    standingsMapper: Any?,
    competition: CompetitionWithTournamentCalendars,
    tournamentCalendar: TournamentCalendar,
): Flow<UiState> = flow {
    // Each collection collects standings anew.
    standings.collect(
        StandingsFlowCollector(this, selectedTeamTableTabIndex, tabs, rblTeamSelection, team, standingsMapper, competition, tournamentCalendar)
    )
}
