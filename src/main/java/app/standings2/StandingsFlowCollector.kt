/*
 * Turns each connection state of a standings load into one UI state and emits it to upstream. A
 * starting connection becomes Initial, a closed one becomes Error, and an open one becomes
 * Rankings, narrowed down to one competition, season and default division. The tab index, tabs and
 * team selection given at construction are copied into every Initial and Rankings, so the tabs
 * stay on screen while data loads.
 */
package app.standings2

import app.club.model.CompetitionWithTournamentCalendars
import app.club.model.DivisionType
import app.club.model.RblTeam
import app.club.model.Standings
import app.club.model.TournamentCalendar
import j6.RblTeamSelection
import kotlinx.coroutines.flow.FlowCollector
import app.connection.ConnectionClosed as ConnectionError
import app.connection.ConnectionInit
import app.connection.ConnectionOpen as ConnectionSuccess
import app.connection.ConnectionState

class StandingsFlowCollector(
    private val upstream: FlowCollector<UiState>,
    private val selectedTeamTableTabIndex: Int,
    private val tabs: List<StandingsTableTabInfo>,
    private val rblTeamSelection: RblTeamSelection?,
    private val standingsSource: RblTeam,
    private val standingsMapper: Any?,
    private val competitionIdHolder: CompetitionWithTournamentCalendars,
    private val tournamentCalendarIdHolder: TournamentCalendar
) : FlowCollector<ConnectionState<Standings>> {

    /**
     * Each incoming state produces exactly one emission to upstream.
     */
    override suspend fun emit(value: ConnectionState<Standings>) {
        upstream.emit(
            when (value) {
                // No standings exist yet at this point, so only the tab data is sent.
                ConnectionInit -> Initial(
                    selectedTeamTableTabIndex = selectedTeamTableTabIndex,
                    tabs = tabs,
                    rblTeamSelection = rblTeamSelection
                )

                is ConnectionError -> Error(value.error)
                is ConnectionSuccess -> {
                    // The selected team id comes from the team passed in, not from the standings
                    // payload.
                    val rblTeamId = standingsSource.rblTeamInfo.id
                    val standingsData = value.data as Standings
                    // The competition and calendar ids from the objects passed in decide which
                    // part of the payload is shown.
                    val competitionId = competitionIdHolder.id
                    val tournamentCalendarId = tournamentCalendarIdHolder.id
                    // Rankings of the default division of the selected competition and season, or none
                    val rankings =
                        standingsData.competitions.firstOrNull { competition -> competition.competitionId == competitionId }
                            ?.seasons?.firstOrNull { season -> season.tournamentCalendarId == tournamentCalendarId }
                            ?.divisions?.firstOrNull { division -> division.divisionType == DivisionType.DEFAULT }
                            ?.rankings.orEmpty()
                    // If no competition, season or DEFAULT division matches, rankings is empty;
                    // for example a calendar id absent from the payload gives Rankings with an
                    // empty list, not an Error.
                    Rankings(
                        selectedRblTeamId = rblTeamId,
                        selectedTeamTableTabIndex = selectedTeamTableTabIndex,
                        tabs = tabs,
                        rblTeamSelection = rblTeamSelection,
                        rankings = rankings
                    )
                }
            }
        )
    }
}
