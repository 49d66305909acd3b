package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.suspend.LoadingState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the activity's frame: whether the bottom bar may show, and the live match for the
 * floating button (MainStateCombineLambda). The live match is loaded at start; while it is live,
 * pollingJob loads it again every minute (LiveMatchPollLambda).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(
    val liveMatchRepository: LiveMatchRepository,
) : ViewModel() {

    private val target = MutableStateFlow<String?>(null)

    /** Id of the live match whose ticker is followed; null when no match is live. */
    var currentTarget: String?
        get() = target.value
        set(value) {
            target.value = value
        }

    val pollingJob: Job = viewModelScope.launch(start = CoroutineStart.LAZY, block = LiveMatchPollLambda(this))

    private val startBottomNavBarAnimation = MutableStateFlow(true)

    val state: StateFlow<MainState> = combine(
        startBottomNavBarAnimation,
        liveMatchRepository.liveMatch,
        target.flatMapLatest { id -> if (id == null) flowOf(LoadingState) else liveMatchRepository.liveMatchData(id) },
        MainStateCombineLambda(this),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, MainState(false, NoLiveMatch))

    init {
        viewModelScope.launch { liveMatchRepository.onAppStarted() }
    }
}
