package app.screens.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ViewHolderWrapper
import app.flows.MappedFlow
import app.mockdata.TeamPlayersMapper
import navigation.NavigationQueue
import app.page.PageFetchContinuation
import app.page.PageQueryContext
import app.state.UiStateFlow

/**
 * Maps the team fetch flow into a [TeamUiState] and holds it in a state flow for the screen to collect,
 * starting from [Loading].
 */
public class TeamDetailViewModel(
    teamName: String,
    repositoryHolder: ViewHolderWrapper,
    public val appNavigator: NavigationQueue,
    public val navArgs: ViewHolderWrapper,
) : ViewModel() {

    public val uiState: Wd.g0_2

    init {
        // repositoryHolder.value must be a TeamPlayersMapper, or construction throws
        // ClassCastException.
        val mapper = repositoryHolder.value as TeamPlayersMapper
        val finder = mapper.teamFinder
        // The query context and the continuation are both keyed by the same teamName.
        val teamFlow = com.bumptech.glide.e_2.R(
            PageQueryContext(teamName, null),
            PageFetchContinuation(finder, teamName, null),
        )
        val mappedFlow = MappedFlow(teamFlow, 13, mapper)
        // Starts as Loading until the first mapped value arrives. Collection runs in
        // viewModelScope, so it stops when the ViewModel is cleared.
        uiState = Wd.l0_2.x(UiStateFlow(mappedFlow, 3), viewModelScope, Wd.o0_2.b, Loading)
    }
}
