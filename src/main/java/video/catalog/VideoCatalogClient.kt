package video.catalog

import android.util.Log
import com.brightcove.player.edge.Catalog
import com.brightcove.player.model.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoCatalogClient(val brightcoveCatalog: Catalog) {

    /* Fetch single video */
    suspend fun fetchVideo(videoId: String): Video? = try {
        // Any Throwable here, cancellation included, yields null, so a failed lookup and a missing
        // video look the same to callers.
        suspendCancellableCoroutine<Video?> { continuation ->
            brightcoveCatalog.findVideoByID(videoId, VideoFetchListener(continuation, videoId))
        }
    } catch (e: Throwable) {
        null
    }

    /* Fetch multiple videos one after another, logging and skipping failures */
    suspend fun fetchVideos(videoIds: List<String>): Flow<List<Video>> {
        val videos = mutableListOf<Video>()
        // Ids are fetched one at a time in list order; null or failed results are skipped, so the
        // list can be shorter than videoIds, and empty input gives an empty list.
        for (id in videoIds) {
            try {
                suspendCancellableCoroutine<Video?> { continuation ->
                    brightcoveCatalog.findVideoByID(id, VideoFetchListener(continuation, id))
                }?.let { videos.add(it) }
            } catch (t: Throwable) {
                Log.d(VideoCatalogClient::class.simpleName, t.toString())
            }
        }
        return flowOf(videos)
    }
}
