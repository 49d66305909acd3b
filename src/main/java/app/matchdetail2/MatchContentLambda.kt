/*
 * Holds every argument of one MatchUiUtils.MatchDetailContent call so that the call can be run
 * again later. invoke casts the given composer to Composer and passes the twelve stored values in
 * their original order, then the two stored flag words.
 */
package app.matchdetail2

import app.match2.MatchDetail
import app.matchui.MatchUiUtils
import app.player3.PlayerState
import functions.ClickCallback
import functions.ComposeLambda1
import functions.ComposeLambda2
import match.detail2.LiveMatchState
import runtime.Composer
import runtime.updateChangedFlags

class MatchContentLambda(
    val matchDetail: MatchDetail,
    val brightcovePlayerState: PlayerState,
    val tabIndex: Int,
    val liveMatchState: LiveMatchState,
    val onTabSelected: ComposeLambda1,
    val onReadMatchReportClicked: ComposeLambda1,
    val onMatchVideoHighlightsClicked: ComposeLambda1,
    val onGoToSolvoLinClicked: ClickCallback,
    val onLoadVideo: ComposeLambda1,
    val onReleaseVideoPlayer: ClickCallback,
    val onPlayVideo: ClickCallback,
    val onRefreshLiveMatch: ClickCallback,
    val changed: Int,
    val changed1: Int
) : ComposeLambda2 {
    override fun invoke(composer: Any, changedFlags: Any) {
        // The first flag word has its lowest bit forced on with or 1 before it goes through
        // updateChangedFlags, so a stored 6 becomes 7. The second word goes through
        // updateChangedFlags as stored.
        MatchUiUtils.MatchDetailContent(
            this.matchDetail,
            this.brightcovePlayerState,
            this.tabIndex,
            this.liveMatchState,
            this.onTabSelected,
            this.onReadMatchReportClicked,
            this.onMatchVideoHighlightsClicked,
            this.onGoToSolvoLinClicked,
            this.onLoadVideo,
            this.onReleaseVideoPlayer,
            this.onPlayVideo,
            this.onRefreshLiveMatch,
            composer as Composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(this.changed1)
        )
    }
}
