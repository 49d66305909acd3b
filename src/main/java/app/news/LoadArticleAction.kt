package app.news

import app.category.NewsPage
import identity.ContentElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles a [ListEvent.Stage] load request from the UI.
 *
 * Fetches the data from the view model's source and applies the result on the main thread.
 *
 * @param viewModel Target view model.
 * @param event Stage event with the stage and index to fetch.
 */
internal class LoadArticleAction(
    private val viewModel: NewsViewModel,
    private val event: ListEvent.Stage,
) {

    suspend operator fun invoke() {
        val data = viewModel.source
            .fetchNews(event.stage, event.index)
        // Only applying the result is moved to the main thread; the fetch runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
             data.applyData(viewModel)
        }
    }
}

/**
 * A stage page's content elements join those of the pages loaded so far, for the video
 * playlists, as the elements of every loaded feed page do.
 */
internal fun NewsPage.applyData(viewModel: NewsViewModel) {
    viewModel.repository.newsLoadedVideoPlaylistsManager.updateVideoPlaylistElements {
        it.apply { addAll(newsFeedItems.filterIsInstance<ContentElement>()) }
    }
}
