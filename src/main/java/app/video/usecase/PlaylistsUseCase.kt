package app.video.usecase

import app.news2.LoadedVideoPlaylistsManager

/** The video playlists among the content loaded so far (ObjectProvider's branch 2). */
class PlaylistsUseCase(private val playlists: LoadedVideoPlaylistsManager, variant: Int) {
    operator fun invoke() = playlists.videoPlaylistElements
}
