package app.content.state

import app.calendar.selection.SelectedTournamentCalendar
import app.club.model.RblGroup
import app.connection.ConnectionState
import app.match2.MatchPlan
import app.match2.RblData

/**
 * The loaded match plan (TournamentCalendarSync): the plan of the requested team and calendar,
 * the teams with their calendars, the chosen calendar and whether a refresh was asked for.
 */
data class MatchContentState(
  val matchPlan: MatchPlan,
  val rblData: RblData,
  val tournamentCalendars: ConnectionState<List<RblGroup>>,
  val selectedTournamentCalendar: SelectedTournamentCalendar,
  val refresh: Boolean,
) : ScreenState {
  /**
   * The label reads "Content", not the class name, to match the other states.
   */
  override fun toString() = "Content(matchPlan=$matchPlan, rblData=$rblData, refresh=$refresh)"
}
