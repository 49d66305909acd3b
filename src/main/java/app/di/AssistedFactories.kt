package app.di

import app.club.model.MatchStatus
import app.club.model.RblGroup
import app.common.Holder
import app.matchui.solvoLinViewModel
import app.rbl.filter.FilterViewModel
import app.runtime2.ComponentHolder
import app.screens.team.TeamDetailViewModel
import app.ui.util.Repository
import settings.Preferences

/** The live ticker's view model for one match (ComposeCallbacks' case 4), ObjectProvider id 18. */
class ViewModelAssistedFactory(private val provider: ObjectProvider) {
    fun create(matchId: String, matchState: MatchStatus) = provider.appComponent.solvoLinViewModel(matchId, matchState)
}

/** A team's squad by the team's id (UrlLambda's case 0), ObjectProvider id 19. */
class ScreenAssistedFactory(private val provider: ObjectProvider) {
    fun create(rblTeamId: String) = with(provider.appComponent) {
        TeamDetailViewModel(rblTeamId, Holder(playersMapperProvider.get()), navigationQueueProvider.get(), ComponentHolder(trackingHandler.get()))
    }
}

/** The match plan's filter over the team groups that the screen holds (DispatchingCallback's case 3), ObjectProvider id 20. */
class ContentAssistedFactory(private val provider: ObjectProvider) {
    internal fun create(groups: List<RblGroup>): FilterViewModel {
        val store = provider.appComponent.matchesRepositoryProvider.get()
        return FilterViewModel(groups, Repository(store), Preferences(store))
    }
}
