/*
 * Holds the screen state for a view model. The selected tab index and the media session bridge's
 * state flow are combined into MatchesUiState. The result is shared in viewModelScope and starts
 * when the first collector subscribes.
 */
package app.content2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent2.MediaSessionBridge
import app.consent2.SyncSource
import app.matches.ui.MatchesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation.NavigationQueue

class SyncViewModel(
    val syncSource: SyncSource,
    mediaSessionBridge: MediaSessionBridge,
    navigator: NavigationQueue
) : ViewModel() {

    /**
     * Exposed so the UI can push navigation events.
     */
    val navigator = navigator

    /**
     * Starts at tab 0; each new value re-emits the combined state.
     */
    val selectedTab = MutableStateFlow(0)

    // Combines the selected tab with the bridge's state into the screen state.
    val uiState = combine(selectedTab, mediaSessionBridge.stateFlow, ::MatchesUiState).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        InitialSyncState
    )
}
