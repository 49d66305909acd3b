/*
 * Stores the arguments of one of six composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes kind to a value from 0 to 5 and spreads its six arguments over
 * the Any? slots first to sixth. invoke casts the same slots back and passes them in the
 * constructor's parameter order, followed by the Composer and adjusted flags. The changed argument
 * of invoke is never read; the flags captured at construction are reused on every call.
 */
package app.solvolin

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.club.model.Match
import app.club.model.MatchContext
import app.club.model.VideoMetadata
import app.lineup.LineupComponents
import app.match.ui.MatchContent
import app.matches.MatchListScreen
import app.player.BrightcovePlayerState
import app.table.TableScreenState
import app.ui.common.ComposeHelper
import app.videopager.VideoPagerScreen
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import java.util.ArrayList

// Restart lambda shared by several composables; kind selects which one is re-invoked.
class ScreenContentLambda : (Composer, Int) -> Unit {
    /**
     * Fixed per constructor: 0 video pager, 1 substitutions, 2 match list, 3 next match, 4 video
     * item, 5 table; invoke sends any value outside 0–4 to the table branch.
     */
    private val kind: Int
    /**
     * Untyped argument slots; which parameter lands in which slot differs per constructor, so a
     * constructor and its invoke branch must be edited together or the casts can throw
     * ClassCastException when the lambda runs.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val sixth: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val changedFlags: Int

    /**
     * Kind 3: the four callbacks go to fourth, sixth, third and fifth, and invoke reads those
     * slots in that order to restore the parameter order for NextMatchItem.
     */
    constructor(match: Match, matchContext: MatchContext?, onNextMatchItemHeightMeasured: Function1<*, *>, onMatchReportClicked: Function1<*, *>, onOpenMatchDetailClicked: Function0<*>, onShowWebView: Function1<*, *>, changed: Int) {
        kind = 3
        first = match
        second = matchContext
        fourth = onNextMatchItemHeightMeasured
        sixth = onMatchReportClicked
        third = onOpenMatchDetailClicked
        fifth = onShowWebView
        changedFlags = changed
    }

    /**
     * Kind 4: onReleaseVideoPlayer lands in sixth and onLoadVideo in fourth, so invoke reads sixth
     * before fourth.
     */
    constructor(videoMetadata: VideoMetadata, brightcovePlayerState: BrightcovePlayerState, onPlayVideo: Function0<*>, onReleaseVideoPlayer: Function0<*>, onLoadVideo: Function1<*, *>, onErrorContent: b0.a, changed: Int) {
        kind = 4
        first = videoMetadata
        second = brightcovePlayerState
        third = onPlayVideo
        sixth = onReleaseVideoPlayer
        fourth = onLoadVideo
        fifth = onErrorContent
        changedFlags = changed
    }

    /**
     * Kind 0: videos sit in sixth and modifier in fifth; a null modifier survives the Modifier?
     * cast as null.
     */
    constructor(pagerState: PagerState, brightcovePlayerView: BrightcoveExoPlayerVideoView, onReleasePlayerVideoView: Function0<*>, onPlayVideoAtIndex: Function1<*, *>, videos: List<*>, modifier: Modifier?, changed: Int) {
        kind = 0
        first = pagerState
        second = brightcovePlayerView
        third = onReleasePlayerVideoView
        fourth = onPlayVideoAtIndex
        sixth = videos
        fifth = modifier
        changedFlags = changed
    }

    /**
     * Kind 5, the only constructor meant for the else branch; onTableTabSelected sits in fourth
     * and onTeamSelected in second.
     */
    constructor(screenState: TableScreenState, onTableTabSelected: Function1<*, *>, onTeamSelected: Function1<*, *>, onScroll: Function1<*, *>, onPartnerGetVisible: Function1<*, *>, modifier: Modifier?, changed: Int) {
        kind = 5
        first = screenState
        fourth = onTableTabSelected
        second = onTeamSelected
        third = onScroll
        sixth = onPartnerGetVisible
        fifth = modifier
        changedFlags = changed
    }

    /**
     * Kind 1 fills the slots in plain order; the three info strings may be null.
     */
    constructor(firstName: String, lastName: String, info: String?, secondaryInfo: String?, tertiaryInfo: String?, substitutions: ArrayList<*>, changed: Int) {
        kind = 1
        first = firstName
        second = lastName
        third = info
        fourth = secondaryInfo
        fifth = tertiaryInfo
        sixth = substitutions
        changedFlags = changed
    }

    /**
     * Kind 2 starts at sixth: invoke passes the matches list from sixth first, then matchContext
     * from first and the Function2 from second.
     */
    constructor(matches: List<*>, matchContext: MatchContext?, onMatchReportClicked: Function1<*, *>, onOpenMatchDetailClicked: Function2<*, *, *>, onShowWebView: Function1<*, *>, onScroll: Function1<*, *>, changed: Int) {
        kind = 2
        sixth = matches
        first = matchContext
        fourth = onMatchReportClicked
        second = onOpenMatchDetailClicked
        third = onShowWebView
        fifth = onScroll
        changedFlags = changed
    }

    /**
     * Casts to star-projected function types only check the function arity, so a callback stored
     * in the wrong slot with the same arity passes here unnoticed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> VideoPagerScreen.VideoPager(first as PagerState, second as BrightcoveExoPlayerVideoView, third as Function0<*>, fourth as Function1<*, *>, sixth as List<*>, fifth as Modifier?, composer, updateChangedFlags(changedFlags or 1))
            1 -> LineupComponents.PlayerSubstitutions(first as String, second as String, third as String?, fourth as String?, fifth as String?, sixth as ArrayList<*>, composer, updateChangedFlags(changedFlags or 1))
            2 -> MatchListScreen.MatchList(sixth as List<*>, first as MatchContext?, fourth as Function1<*, *>, second as Function2<*, *, *>, third as Function1<*, *>, fifth as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1))
            3 -> ComposeHelper.NextMatchItem(first as Match, second as MatchContext?, fourth as Function1<*, *>, sixth as Function1<*, *>, third as Function0<*>, fifth as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1))
            4 -> MatchContent.VideoItem(first as VideoMetadata, second as BrightcovePlayerState, third as Function0<*>, sixth as Function0<*>, fourth as Function1<*, *>, fifth as b0.a, composer, updateChangedFlags(changedFlags or 1))
            else -> ComposeHelper.TableContent(first as TableScreenState, fourth as Function1<*, *>, second as Function1<*, *>, third as Function1<*, *>, sixth as Function1<*, *>, fifth as Modifier?, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
