/*
 * Holds the player manager and repository and maps the manager's player state flow into a
 * StateFlow of PlayerState.
 */
package app.solvolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player4.BrightcovePlayerManager
import app.usecase.RepositoryUseCase as RepositoryHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the [BrightcovePlayerManager] and exposes its player state as a state flow.
 */
class SolvoLinViewModel(
  brightcovePlayerManager: BrightcovePlayerManager,
  repository: RepositoryHolder
) : ViewModel() {
  val playerManager: BrightcovePlayerManager = brightcovePlayerManager
  val repository: RepositoryHolder = repository
  /**
   * Collection starts lazily at the first subscriber in viewModelScope, so StateDefaults is the
   * value until the manager emits.
   */
  val state = brightcovePlayerManager.playerStateFlow.map(::PlayerState)
    .stateIn(viewModelScope, SharingStarted.Lazily, StateDefaults)
}
