/*
 * Turns one combined snapshot from SolvoLinViewModel into a flow of screen states for the selected
 * tab. Before choosing that flow, it writes visibleTabs, and once the live match has loaded it
 * adds or removes the Standings tab and starts or stops polling. Every snapshot therefore carries
 * these side effects. The selected tab's enum ordinal then picks either a single-state flow or a
 * use-case flow passed through TickerEmitter, which the view model's flatMapLatest cancels when
 * the next snapshot arrives.
 */
package app.pelnerio

import app.audioplayer.MediaControllerManagerState
import app.club.model.CompetitionCode as Competition
import app.club.model.FixtureState
import app.club.model.GameWeekMatchWithCompetition as LiveMatch
import app.connection.ConnectionState as Resource
import app.connection.ConnectionClosed as ResourceError
import app.connection.ConnectionInit as ResourceLoading
import app.connection.ConnectionOpen as ResourceSuccess
import app.state.ResultState.Data
import app.state.ResultState.ErrorState
import app.state.ResultState as FetchState
import app.state.ResultState.Loading as Idle
import app.dalnerix.SolvoLinTab
import app.dalnerix.SolvoLinTabType
import app.dalnerix.StatisticsPlaceholder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

class TickerContentLambda(private val viewModel: SolvoLinViewModel) {

    operator fun invoke(
        selectedTabIndex: Int,
        liveMatchResource: FetchState<*>,
        statisticsEnabled: ResourceSuccess<*>,
        solvoLinEvents: Resource<*>,
        mediaControllerState: MediaControllerManagerState
    ): Flow<Any?> {
        // Resolved before the Standings tab is added or removed below, so the index is read
        // against the tab list as it stood before this call.
        val tabType = viewModel.tabs[selectedTabIndex].tabType

        // The cast relies on the view model wrapping a Boolean here; true lists no tab, and false
        // lists only Statistics.
        val tabs = if (statisticsEnabled.data as Boolean) {
            emptyList()
        } else {
            listOf(SolvoLinTab(SolvoLinTabType.Statistics))
        }
        viewModel.visibleTabs = tabs

        // Idle maps to loading and ErrorState to an error state; only Data adjusts tabs and
        // polling, so those side effects wait for the first loaded match.
        val matchState: LiveMatchState = when (liveMatchResource) {
            Idle -> {
                LiveMatchLoading
            }
            is ErrorState -> {
                MatchErrorState(liveMatchResource.error)
            }
            is Data -> {
                val liveMatch = liveMatchResource.data as LiveMatch
                val standingsTab = viewModel.standingsTab
                // Membership is checked before each change, so repeated snapshots never add a
                // second Standings tab or try to remove one that is absent. For other
                // competitions, Standings is appended to the end of the list.
                if (liveMatch.competitionCode == Competition.DFB) {
                    // Standings tab is not available for DFB matches
                    if (viewModel.tabs.contains(SolvoLinTab(standingsTab))) {
                        val list = viewModel.tabs.toMutableList()
                        list.remove(SolvoLinTab(standingsTab))
                        viewModel.tabs = list
                    }
                } else if (!viewModel.tabs.contains(SolvoLinTab(standingsTab))) {
                    val list = viewModel.tabs.toMutableList()
                    list.add(SolvoLinTab(standingsTab))
                    viewModel.tabs = list
                }
                val match = liveMatch.gameWeekMatch
                // Runs for every snapshot that has loaded data, so startPollingUseCase is called
                // again on each tab change or event update while the match is not PLAYED.
                if (match.matchStatus == FixtureState.PLAYED) {
                    // stop the ticker if match is already played
                    viewModel.tickerJob.cancel(null)
                    viewModel.stopPollingUseCase()
                } else {
                    // start the ticker if match is not played yet
                    viewModel.tickerJob.start()
                    viewModel.startPollingUseCase()
                }
                MatchContentState(match)
            }
        }
        // isLive comes from the match state given at construction, so stream visibility does not
        // follow later match updates.
        val liveAudioStreamState = LiveAudioStreamState(viewModel.isLive, mediaControllerState)
        val matchId = viewModel.matchId
        // branches follow the declaration order of SolvoLinTabType
        return when (tabType.ordinal) {
            0 -> {
                // Only this tab maps the ticker events, yet any change in them still produces a
                // new snapshot for every tab.
                val eventsState: SolvoLinEventsState = when (solvoLinEvents) {
                    ResourceLoading -> SolvoLinEventsLoading
                    is ResourceError -> TickerErrorState(solvoLinEvents.error)
                    is ResourceSuccess<*> -> TickerContentState(solvoLinEvents.data as List<Any?>)
                }
                flowOf(
                    SolvoLinUiState(
                        viewModel.tabs, selectedTabIndex, viewModel.visibleTabs, matchState, liveAudioStreamState,
                        null, null, null, null, eventsState
                    )
                )
            }
            1 -> {
                // Repeats the check made for visibleTabs above, so the statistics flow is
                // subscribed only while statistics are available.
                if (statisticsEnabled.data as Boolean) {
                    // The last TickerEmitter argument differs per tab (3, 1, 0, 2) and must stay
                    // paired with its use case.
                    viewModel.statisticsUseCase(matchId).transform {
                        TickerEmitter(viewModel, selectedTabIndex, matchState, liveAudioStreamState, 3).emitFor(this, it)
                    }
                } else {
                    flowOf(
                        SolvoLinUiState(
                            viewModel.tabs, selectedTabIndex, viewModel.visibleTabs, matchState, liveAudioStreamState,
                            null, null, null, StatisticsPlaceholder, StateDefaults
                        )
                    )
                }
            }
            2 -> {
                viewModel.lineUpUseCase(matchId).transform {
                    TickerEmitter(viewModel, selectedTabIndex, matchState, liveAudioStreamState, 1).emitFor(this, it)
                }
            }
            3 -> {
                viewModel.gameWeekUseCase(matchId).transform {
                    TickerEmitter(viewModel, selectedTabIndex, matchState, liveAudioStreamState, 0).emitFor(this, it)
                }
            }
            // Reached only for ordinal 4; any ordinal outside 0 to 4 throws
            // NoWhenBranchMatchedException.
            4 -> {
                viewModel.standingsUseCase(matchId).transform {
                    TickerEmitter(viewModel, selectedTabIndex, matchState, liveAudioStreamState, 2).emitFor(this, it)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
