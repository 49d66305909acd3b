package app.news2

import identity.ContentElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The content elements of the news pages loaded so far, for the video player's playlists. */
class LoadedVideoPlaylistsManager {
    private val elements = MutableStateFlow<MutableList<ContentElement>>(mutableListOf())

    val videoPlaylistElements: StateFlow<List<ContentElement>> = elements

    fun updateVideoPlaylistElements(transform: (MutableList<ContentElement>) -> MutableList<ContentElement>) {
        elements.update { transform(it.toMutableList()) }
    }
}
