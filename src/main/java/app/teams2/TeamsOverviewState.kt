package app.teams2

import app.club.model.RblGroup
import app.club.model.RblTeamInfo
import app.connection.ErrorInfo

/** What the teams overview shows: Initial until the groups come, then Content (or Error). */
internal sealed interface TeamsOverviewState {
    val error: ErrorInfo?
}

internal object Initial : TeamsOverviewState {
    override val error: ErrorInfo? = null
}

/** One tab of the overview: a group of the club's teams, at [index] among the tabs. */
data class Tab(val index: Int, val title: String, val teams: List<RblTeamInfo>)

/** A tab per group, in the order the content server sends them; none without groups. */
internal fun createTeamsOverviewTabs(groups: List<RblGroup>?): List<Tab> =
    groups.orEmpty().mapIndexed { index, group -> Tab(index, group.name, group.rblTeams.map { it.rblTeamInfo }) }

/** What the teams overview sends to TeamsOverviewViewModel: a tab chosen, or a screen view to track. */
sealed interface TeamsOverviewEvent {
    /** The tab at [state] was chosen. */
    data class Update(val state: Int) : TeamsOverviewEvent
}

typealias RblTeamsEvent = TeamsOverviewEvent
