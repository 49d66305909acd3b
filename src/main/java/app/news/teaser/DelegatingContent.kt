/*
 * Picks one of three renderers by variant and casts content to the type that renderer expects;
 * content of another type throws ClassCastException.
 */
package app.news.teaser

import androidx.compose.runtime.Composable
import app.club.model.MatchMetaData
import identity.SingleVideo
import app.matchcenter.ui.MatchUiUtils
import app.ui.timer.VideoStateComposables
import app.ui.util2.UiUtils
import app.video.VideoMenuState

@Composable
internal fun DelegatingContent(variant: Int, content: Any) {
    when (variant) {

        0 -> {
            UiUtils.showMatchDetailsContent(content as MatchMetaData)
        }

        1 -> {
            VideoStateComposables.showVideoRow(content as SingleVideo)
        }

        else -> {
            // Any variant other than 0 or 1 falls through to the video menu.
            MatchUiUtils.showVideoMenu(content as VideoMenuState)
        }
    }
}
