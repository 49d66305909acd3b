package video.catalog

import android.util.Log
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the catalog's video for [videoId], or with null on an error.
 */
class VideoFetchListener(
    private val continuation: Continuation<Video?>,
    private val videoId: String,
) : VideoListener {
    override fun onVideo(video: Video) = continuation.resume(video)

    override fun onError(error: String) {
        Log.d(VideoFetchListener::class.simpleName, "$videoId: $error")
        continuation.resume(null)
    }
}
