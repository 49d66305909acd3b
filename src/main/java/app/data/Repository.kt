package app.data

import app.connection.ConnectionState
import app.match2.MatchDetail
import com.brightcove.player.model.Video
import kotlinx.coroutines.flow.Flow

/** What match detail loads (RepositoryUseCase): its page, and a video for its player. */
interface Repository {
    fun fetchMatchDetail(matchDetailUrl: String): Flow<ConnectionState<MatchDetail>>

    suspend fun fetchVideo(videoId: String): Video?
}
