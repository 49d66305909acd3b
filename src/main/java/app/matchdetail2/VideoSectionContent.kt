/*
 * Stacks the video section of a match inside a caller's ConstraintLayout, from top to bottom: an
 * optional thumbnail, the match card, the video player and, when showPlayer is true, the tab row.
 * Each element links its bottom to the top of the one below it, so the stack is anchored at the
 * parent's bottom and grows upward. Thumbnail taps pass the match's VideoMetadata to onVideoClick,
 * and tabCount is passed on as the selected tab index.
 */
package app.matchdetail2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import app.match2.MatchDetail
import app.matchui.MatchCard
import app.club.model.VideoMetadata
import app.ui.lambdas.AppThemeTokens
import app.video.VideoPlayer
import app.video.contentImage

@Composable
fun VideoSectionContent(
    layoutScope: ConstraintLayoutScope,
    match: MatchDetail,
    showPlayer: Boolean,
    onRetry: () -> Unit,
    onPlayerClick: (BrightcoveExoPlayerVideoView) -> Unit,
    tabCount: Int,
    onTabSelected: (Int) -> Unit,
    onVideoClick: (VideoMetadata) -> Unit
) {
    with(layoutScope) {
    // gifRef holds the thumbnail, tabRef the match card, errorRef the video player and playerRef
    // the tab row.
    val (gifRef, tabRef, playerRef, errorRef) = createRefs()

        // Video thumbnail, only when the match has a video
        match.videoMetadata?.let { metadata ->
            contentImage(
                metadata.thumbnail,
                Modifier.constrainAs(gifRef) {
                    // Sits directly above the match card. No other element links to gifRef, so
                    // leaving out the thumbnail leaves the rest of the stack in place.
                    bottom.linkTo(tabRef.top)
                }
            ) {
                onVideoClick(metadata)
            }
        }

        // Main match card
        MatchCard(
            match.matchStatus,
            match.info.competitionName,
            match.info.round,
            match.info.startDate,
            match.info.status,
            Modifier
                .constrainAs(tabRef) {
                    bottom.linkTo(errorRef.top)
                }
                .padding(horizontal = 16.dp)
        )

        VideoPlayer(
            match.info,
            onRetry,
            onPlayerClick,
            Modifier.constrainAs(errorRef) {
                // Without the tab row, playerRef has no composable, so the player anchors to the
                // parent's bottom instead. With showPlayer true, it sits directly above the tabs.
                if (showPlayer) {
                    bottom.linkTo(playerRef.top)
                } else {
                    bottom.linkTo(parent.bottom)
                }
            }
        )

        // Tabs
        if (showPlayer) {
            TabsRow(
                match.tabs,
                selectedTabIndex = tabCount,
                gradientStartColor = AppThemeTokens.LocalColors.current.primary.base.value,
                gradientEndColor = AppThemeTokens.LocalColors.current.primary.base.value,
                indicatorColor = AppThemeTokens.LocalColors.current.tints.dark.accent.value,
                modifier = Modifier.constrainAs(playerRef) {
                    bottom.linkTo(parent.bottom)
                },
                onTabSelected = onTabSelected,
            )
        }
    }
}
