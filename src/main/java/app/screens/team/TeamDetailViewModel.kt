package app.screens.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Holder
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.connectionFlow
import app.mockdata.TeamPlayersMapper
import navigation.NavigationQueue
import app.page.RblTeamFinder
import app.page.RblTeamsData
import app.page.fetchPage
import app.runtime2.ComponentHolder
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Maps the team fetch flow into a [TeamUiState] and holds it in a state flow for the screen to collect,
 * starting from [Loading].
 */
public class TeamDetailViewModel(
    teamName: String,
    repositoryHolder: Holder<TeamPlayersMapper>,
    public val appNavigator: NavigationQueue,
    public val navArgs: ComponentHolder,
) : ViewModel() {

    public val uiState: StateFlow<TeamUiState>

    init {
        // repositoryHolder.value must be a TeamPlayersMapper, or construction throws
        // ClassCastException.
        val mapper = repositoryHolder.value as TeamPlayersMapper
        val finder = mapper.teamPlayersDataSource
        // The query and the team picked from its answer are both keyed by the same teamName.
        val teamFlow = connectionFlow("No players for $teamName", {
            @Suppress("UNCHECKED_CAST")
            (fetchPage(finder, teamName) as ApolloResponse<Query.Data>)
        }) { (it as? RblTeamsData)?.let { data -> mapper.mapTeam(RblTeamFinder(data, teamName).find()) } }
        val mappedFlow = teamFlow.map {
            when (it) {
                ConnectionInit -> Loading
                is ConnectionOpen -> Content(it.data)
                is ConnectionClosed -> Error(it.error)
            }
        }
        // Starts as Loading until the first mapped value arrives. Collection runs in
        // viewModelScope, so it stops when the ViewModel is cleared.
        uiState = mappedFlow.stateIn(viewModelScope, SharingStarted.Lazily, Loading)
    }
}
