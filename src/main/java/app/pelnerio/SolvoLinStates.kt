package app.pelnerio

import app.dalnerix.SolvoLinTab

/** What every state of the live ticker shows: its tabs, the match and the live audio stream. */
interface MatchEventState {
    val tabs: List<MatchTabState>
    val selectedTabIndex: Int
    val restrictedTabs: List<MatchTab>
    val liveMatchState: LiveMatchState
    val liveAudioStreamState: LiveAudioStreamState
}

/** The ticker's match: loading, [MatchContentState] or [MatchErrorState]. */
sealed interface LiveMatchState

object LiveMatchLoading : LiveMatchState

/** The ticker's events: loading, [TickerContentState] or [TickerErrorState]. */
sealed interface SolvoLinEventsState

object SolvoLinEventsLoading : SolvoLinEventsState

/** The events of a tab other than Overview, which shows none. */
object StateDefaults : SolvoLinEventsState

/** What the ticker screen sends to [SolvoLinViewModel.handleEvent]. */
sealed interface ActionEvent

object NavigationClicked : ActionEvent
object StartPlayback : ActionEvent
object StopPlayback : ActionEvent
object ReleasePlayback : ActionEvent

typealias MatchTabState = SolvoLinTab
typealias MatchTab = SolvoLinTab
typealias SolvoLinLoadingState = LoadingState
typealias SolvoLinUiState = ContentState
typealias TickerConfig = LiveMatchState
typealias LiveMatchIdleState = LiveMatchLoading
