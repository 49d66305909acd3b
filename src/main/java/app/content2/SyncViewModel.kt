package app.content2

import U4.n_2
import Wd.l0_2
import Wd.o0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent2.MediaSessionBridge
import app.consent2.SyncSource
import navigation.NavigationQueue

class SyncViewModel(
    val syncSource: SyncSource,
    mediaSessionBridge: MediaSessionBridge,
    navigator: NavigationQueue
) : ViewModel() {

    val navigator = navigator

    /**
     * Starts at 0.
     */
    val reloadTrigger = l0_2.c(0)

    // Combines the reload trigger with the bridge's state into the screen state.
    val uiState = l0_2.x(
        n_2(reloadTrigger, mediaSessionBridge.stateFlow, k(3, null), 2),
        viewModelScope,
        o0_2.b,
        InitialSyncState
    )
}
