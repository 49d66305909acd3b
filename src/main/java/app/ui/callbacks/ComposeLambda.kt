/*
 * Wraps twenty-seven different screen calls behind a single Jd.e_2 object and uses mode to choose
 * among them. The two untyped slots hold that call's arguments and are cast only when invoke runs.
 * A slot whose value doesn't fit the mode therefore fails at call time, not at construction. Every
 * branch passes the cast first invoke argument and the adjusted changed value as its last two
 * arguments, and wd.p_2.a is returned.
 */
package app.ui.callbacks

import app.boxscreen.BoxScreen
import app.club.model.GameWeek
import app.club.model.GameWeekMatchesByDate
import app.club.model.Score
import app.club.model.TicketInfo
import app.club.model.VideoMetadata
import app.contentscreen.ContentScreen
import app.filters.CategoryListKt
import app.lazyscreen.LazyScreen
import app.matches.ui.SponsorsContent
import app.matchdetail.MatchDetailState
import app.matchui.MatchUiUtils
import app.match.ui3.ComposableUtils
import app.match2.MatchDetail
import app.merch.MerchViewsKt
import app.navigation2.NavDestinationEntry
import app.category.NewsSponsor
import app.news.LiveMatchState
import app.news.LiveScreenState
import app.news3.NewsOverviewScreen
import app.newsfeed.NewsState
import app.ranking.RankingViewsKt
import app.rowscreen.RowScreen
import app.shortsui.ShortsContentKt
import app.ui.timer.TimerComponents
import app.ui.timer.VideoComposables
import app.ui.timer.VideoStateComposables
import app.ui.util.ViewProperty
import app.ui.util2.UiUtils
import app.ui.util3.ViewUtils
import app.ui2.ButtonsKt
import app.ui2.MatchComposablesKt
import app.ui2.MatchScreenKt
import app.util2.MatchBodyKt
import identity.Faq
import identity.MatchTicket
import identity.MerchProduct
import identity.SingleVideo
import identity.Voices
import java.time.LocalDate
import java.time.LocalTime
import match.detail2.ScreenState
import shorts.ChartState

/**
 * The primary constructor takes callbackB first, while the secondary one takes callbackA first and
 * reorders them, so both forms fill the same fields.
 */
class ComposeLambda(
    val callbackB: Any?,
    val callbackA: Any?,
    val changed: Int,
    val mode: Int,

) : Jd.e_2 {

    // Variant taking both callbacks with their function types.
    constructor(
        callbackA: Jd.a,
        callbackB: wd.c_2,
        changed: Int,
        mode: Int
    ) : this(callbackB as Any, callbackA as Any, changed, mode)

    /**
     * p2 is never read. Each branch sets bit 0 of changed before handing it to T.d_2.a0, so
     * changed 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.q_2?
        when (mode) {
            // Mode 0 expects a TicketInfo in callbackB and a Jd.a in callbackA.
            0 -> ViewUtils.showMatchReportButton(
                callbackB as TicketInfo,
                callbackA as Jd.a,
                composer, T.d_2.a0(changed or 1)
            )
            // Modes 1, 11, 13, 14 and 18 all call Content on the screen object held in callbackB,
            // passing callbackA as the NavDestinationEntry.
            1 -> (callbackB as ContentScreen).Content(
                callbackA as NavDestinationEntry,
                composer, T.d_2.a0(changed or 1)
            )
            // Here callbackA is passed first. Both slots must be Jd.a, so swapping them changes
            // which action goes where without failing a cast.
            2 -> CategoryListKt.showFilterActions(
                callbackA as Jd.a,
                callbackB as Jd.a,
                composer, T.d_2.a0(changed or 1)
            )
            // Casts ending in ? let that slot be null, but non-null casts such as the LocalDate
            // one below fail on null.
            3 -> MatchUiUtils.MatchTitle(
                callbackB as MatchDetail,
                callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            4 -> MatchUiUtils.DateTimeLabel(
                callbackB as LocalDate,
                callbackA as LocalTime?,
                composer, T.d_2.a0(changed or 1)
            )
            5 -> ViewProperty.matchDetailContent(
                callbackB as ScreenState,
                callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
            6 -> CategoryListKt.showLiveMatchState(
                callbackB as LiveMatchState, callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            7 -> UiUtils.showNewsError(
                callbackB as LiveScreenState, callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
            // The List<*> cast only checks that callbackB is a List; its elements are not checked
            // here.
            8 -> SponsorsContent.SponsorsRow(
                callbackB as List<*>, callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
            9 -> SponsorsContent.SponsorBanner(
                callbackB as NewsSponsor, callbackA as Jd.a,
                composer, T.d_2.a0(changed or 1)
            )
            // Mode 10 also passes callbackA first and expects a Jd.e_2, the type this class
            // implements, in callbackB.
            10 -> ComposableUtils.showTopBar(
                callbackA as Jd.a,
                callbackB as Jd.e_2,
                composer, T.d_2.a0(changed or 1)
            )
            11 -> (callbackB as NewsOverviewScreen).Content(
                callbackA as NavDestinationEntry,
                composer, T.d_2.a0(changed or 1)
            )
            12 -> MatchBodyKt.showMatchDetailBody(
                callbackB as MatchDetailState,
                callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
            13 -> (callbackB as BoxScreen).Content(
                callbackA as NavDestinationEntry,
                composer, T.d_2.a0(changed or 1)
            )
            14 -> (callbackB as RowScreen).Content(
                callbackA as NavDestinationEntry,
                composer, T.d_2.a0(changed or 1)
            )
            15 -> ShortsContentKt.ShortsContent(callbackB as ChartState, callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
            16 -> MatchScreenKt.showGameWeek(
                callbackB as GameWeekMatchesByDate,
                callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            // Mode 17 needs a non-null String in callbackA.
            17 -> MatchScreenKt.showTeamWithLabel(
                callbackB as Score, callbackA as String,
                composer, T.d_2.a0(changed or 1)
            )
            18 -> (callbackB as LazyScreen).Content(
                callbackA as NavDestinationEntry,
                composer, T.d_2.a0(changed or 1)
            )
            19 -> MatchComposablesKt.FaqSection(
                callbackB as Faq, callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            20 -> ButtonsKt.GameWeekSection(
                callbackB as GameWeek, callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            21 -> MatchScreenKt.showTicketActions(
                callbackB as MatchTicket, callbackA as Jd.e_2,
                composer, T.d_2.a0(changed or 1)
            )
            22 -> MerchViewsKt.PromoButton(
                callbackB as MerchProduct, callbackA as Jd.a,
                composer, T.d_2.a0(changed or 1)
            )
            // Mode 23 reverses the usual layout: the function sits in callbackB and the
            // SingleVideo in callbackA.
            23 -> RankingViewsKt.VideoMenuButton(
                callbackB as Jd.c_2, callbackA as SingleVideo,
                composer, T.d_2.a0(changed or 1)
            )
            24 -> VideoComposables.videoThumbnailCard(
                callbackB as VideoMetadata, callbackA as Jd.a,
                composer, T.d_2.a0(changed or 1)
            )
            // Mode 25 is the last numbered case. Any other value, whether negative or above 25,
            // reaches the final branch, which expects a NewsState in callbackB and a Jd.c_2 in
            // callbackA.
            25 -> TimerComponents.showVoiceList(
                callbackB as Voices, callbackA as f0.o_2?,
                composer, T.d_2.a0(changed or 1)
            )
            else -> VideoStateComposables.showVideoState(
                callbackB as NewsState, callbackA as Jd.c_2,
                composer, T.d_2.a0(changed or 1)
            )
        }
        // The when result is discarded, and wd.p_2.a comes back whatever mode ran.
        return wd.p_2.a
    }

}
