package app.usecase

import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.data.Repository
import app.match2.MatchDetail
import app.stores.StoreRepository
import app.ui.util.UiStateHolder
import com.brightcove.player.model.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import match.detail.MatchDetailRepository
import video.catalog.VideoCatalogClient

/**
 * Match detail's Repository over what ObjectProvider hands it: the match detail repository, whose
 * data source's pages it maps to MatchDetail, or the video catalog, whose videos it fetches; for
 * the store, the holder of the store repository.
 */
class RepositoryUseCase(private val source: Any) : Repository, UiStateHolder<StoreRepository> {
    override val state: StoreRepository get() = source as StoreRepository

    override fun fetchMatchDetail(matchDetailUrl: String): Flow<ConnectionState<MatchDetail>> {
        val repository = source as MatchDetailRepository
        return repository.matchDetailDataSource.fetchMatchDetailPage(matchDetailUrl).map {
            when (it) {
                is ConnectionOpen -> runCatching { ConnectionOpen(repository.buildMatchDetail(it.data)) }
                    .getOrElse { e -> ConnectionClosed(ErrorInfo(e.message)) }
                is ConnectionClosed -> it
                ConnectionInit -> ConnectionInit
            }
        }
    }

    override suspend fun fetchVideo(videoId: String): Video? = (source as VideoCatalogClient).fetchVideo(videoId)

    /** The video catalog, for the video list's videos. */
    val client: VideoCatalogClient get() = source as VideoCatalogClient
}
