package app.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.flow.collect.SolvoLinMatchProvider
import app.news.category.Section
import app.video.usecase.PlaylistsUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A content page's view model (ObjectProvider's branch 2): the chosen section's content elements,
 * the video playlists among the content loaded, and the section's live match. Nothing in the first
 * commit opens a screen on it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContentViewModel(
    content: ContentUseCase,
    playlists: PlaylistsUseCase,
    liveMatches: SolvoLinMatchProvider,
) : ViewModel() {
    val section = MutableStateFlow<Section?>(null)

    val pages: Flow<PagingData<Any>> = section.flatMapLatest { content(it) }.cachedIn(viewModelScope)

    val playlistElements = playlists()

    val liveMatch: Flow<Any> = section.flatMapLatest { liveMatches.matches(it) }
}
