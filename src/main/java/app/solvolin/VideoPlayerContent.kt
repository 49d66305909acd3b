/*
 * A function object that calls the VideoPlayer composable again with the arguments captured at
 * construction, for use as a recomposition callback.
 */
package app.solvolin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.ComposeHelper
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Recomposes the video player with the values it was first called with.
 */
class VideoPlayerContent(
  val brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
  val videoThumbnailUrl: String,
  val onReleasePlayerVideoView: () -> Unit,
  val aspectRatio: Float,
  val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // updateChangedFlags receives the stored flags with bit 1 set, which forces the call to
    // recompose.
    ComposeHelper.VideoPlayer(
      brightcoveExoPlayerVideoView,
      videoThumbnailUrl,
      onReleasePlayerVideoView,
      aspectRatio,
      composer,
      updateChangedFlags(changed or 1)
    )
  }
}
