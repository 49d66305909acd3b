/*
 * Shows short videos full screen on black. A Content state becomes a vertical pager, one page per
 * video, that opens at its start index and shows each video's description, or a generic video
 * label, and its length. A LiveMatchState shows a centred empty message instead. A close button
 * over either case sends ShortsEvent.Close, the only event sent here.
 */
package app.shortsui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lambdas.AppThemeTokens
import com.welbetra.app.R
import shorts.ChartState
import shorts.Content
import shorts.LiveMatchState
import shorts.ShortsEvent

/**
 * Shorts (ContentComposablesKt.ShortsScreen/ShortsContent): a vertical pager of the short videos,
 * starting at the tapped one, each with its description and length; the close button
 * goes back.
 */
@Composable
fun ShortsContent(state: ChartState, onEvent: (ShortsEvent) -> Unit) {
    // The background comes before the safe-drawing insets padding, so black fills behind the
    // system bars while the pager and button stay inside them.
    Box(Modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.safeDrawing)) {
        when (state) {
            is Content -> {
                // The page count is read through the lambda, so it follows the list's size. The
                // start index only counts when the pager state is first created, because the
                // remembered state is reused afterwards.
                val pagerState = rememberPagerState(state.videoIndexToStart) { state.videos.size }
                VerticalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    val video = state.videos[page]
                    Box(Modifier.fillMaxSize()) {
                        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp)) {
                            Text(video.description ?: stringResource(R.string.news_video), color = Color.White, style = AppThemeTokens.typography.bodyMD)
                            // Integer division splits the duration into minutes and two-digit
                            // seconds, so 125 shows as 2:05 and 3600 as 60:00, with no hours
                            // field.
                            video.duration?.let { Text("%d:%02d".format(it / 60, it % 60), color = Color.White, style = AppThemeTokens.typography.bodyXS) }
                        }
                    }
                }
            }
            LiveMatchState -> Text(stringResource(R.string.shorts_empty), Modifier.align(Alignment.Center), Color.White)
        }
        // Declared after the content, so it is drawn over it, in the box's top start corner.
        IconButton({ onEvent(ShortsEvent.Close) }) {
            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.match_detail_close), tint = Color.White)
        }
    }
}
