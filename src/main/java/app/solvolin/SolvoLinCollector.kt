package app.solvolin

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the videos for the loaded player list and collects them into [viewModel].
 */
class SolvoLinCollector(
  val viewModel: SolvoLinViewModel,
  val state: PlayerListState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val repository = viewModel.repository
    // Only valid after loading: any state other than PlayerListLoaded makes this cast throw
    // ClassCastException.
    val items = (state as PlayerListLoaded).items
    val videos = repository.client.fetchVideos(items)
    videos.collect { viewModel.playerManager.addVideos(it) }
  }
}
