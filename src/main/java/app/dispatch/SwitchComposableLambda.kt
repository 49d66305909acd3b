/*
 * Restarts one of thirty composable screens or sections from a single reusable lambda object. The
 * constructor fixes three things: an id that picks the target, the one argument that target needs,
 * and the change flags to replay. The Compose runtime then calls invoke with a Composer, and
 * invoke routes all three to the chosen function. Because the argument is held as Any?, each
 * branch casts it to the type its target expects, so the id and the captured value must be paired
 * correctly when the lambda is built.
 */
package app.dispatch

import analytics.MiscUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.category.CategoryListKt
import app.club.model.Competition
import app.club.model.GameWeekMatchesByDate
import app.club.model.Venue
import app.content.state.MatchPlanViewModel
import app.content2.SyncViewModel
import app.solvolin.event.CardType
import app.dalnerix.SolvoLinLineupOfficial
import app.dalnerix.SolvoLinLineupPlayer
import app.dalnerix.MatchHistory
import app.pelnerio.TickerConfig
import app.login.LoginViewModel
import app.match.ui.SolvoLinLayouts
import app.match.ui.MatchComponents
import app.match.ui3.ComposableUtils
import match.detail2.MatchDetailViewModel
import app.matchui.MatchUiUtils
import app.news.NewsViewModel
import app.parcel.AppUtils
import app.permission.PermissionsViewModel
import app.profile.ProfileViewModel
import app.profile2.ProfileAddress
import app.screen.ScreenController
import app.search.SearchViewModel
import app.settings.SettingsViewModel
import app.settings.ui.SettingsScreens
import app.standings2.StandingsViewModel
import app.stores.state.StoresViewModel
import app.teamplayer.TeamPlayerProfile
import app.teams2.TeamsOverviewViewModel
import app.theme.ThemeColor
import app.ticker.TickerMappers
import app.ui.common.ComposeHelper
import app.ui.content.ContentComposablesKt
import app.ui.screens.MatchPlanComponents
import app.ui.util.ViewProperty
import app.ui.util2.UiUtils
import app.ui.util3.ViewUtils
import app.ui2.MatchComposablesKt
import app.ui2.MatchScreenKt
import app.ui2.NewsScreensKt
import app.util2.MatchBodyKt
import app.webview.WebViewScreenViewModel
import identity.FaqElement
import identity.NewsArticle
import java.time.LocalTime
import java.util.ArrayList
import shorts.ShortsViewModel

/**
 * Implements the two-argument function type directly, so one class stands in for many distinct
 * lambdas. An instance holds no mutable state and can be invoked again on every recomposition.
 */
class SwitchComposableLambda(
    private val changedFlags: Int,
    private val id: Int,
    private val captured: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Every branch builds its flags from the stored changedFlags rather than from the changed
     * argument, setting the lowest bit before passing them through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Ids 0 to 28 each map to one target, and any other id, negative ones included, falls
        // through to the article footer, which needs a NewsArticle. A null or mismatched captured
        // value makes that branch's cast throw.
        when (id) {
            // Example: an instance built with id 0 and changedFlags 6 calls SplashScreen with
            // updateChangedFlags(7), since 6 or 1 is 7.
            0 -> ComposeHelper.SplashScreen(captured as PermissionsViewModel, composer, updateChangedFlags(changedFlags or 1))
            1 -> MiscUtils.ApplyStatusBarStyle(captured as ThemeColor, composer, updateChangedFlags(changedFlags or 1))
            2 -> ViewUtils.showStoreScreen(captured as StoresViewModel, composer, updateChangedFlags(changedFlags or 1))
            3 -> CategoryListKt.showListScreen(captured as ScreenController, composer, updateChangedFlags(changedFlags or 1))
            4 -> ViewProperty.tabsScreen(captured as TeamsOverviewViewModel, composer, updateChangedFlags(changedFlags or 1))
            5 -> MiscUtils.SquadSection(captured as SolvoLinLineupOfficial, composer, updateChangedFlags(changedFlags or 1))
            // The cast checks only that the value is an ArrayList; its element type is not
            // verified here.
            6 -> MiscUtils.MatchEventSections(captured as ArrayList<*>, composer, updateChangedFlags(changedFlags or 1))
            7 -> MatchComponents.drawTeamLineup(captured as SolvoLinLineupPlayer, composer, updateChangedFlags(changedFlags or 1))
            8 -> SolvoLinLayouts.TickerStateContent(captured as TickerConfig, composer, updateChangedFlags(changedFlags or 1))
            9 -> TickerMappers.PeriodHeader(captured as Competition, composer, updateChangedFlags(changedFlags or 1))
            10 -> MatchUiUtils.StatSectionList(captured as MatchHistory, composer, updateChangedFlags(changedFlags or 1))
            11 -> MatchPlanComponents.ChipGroup(captured as TeamPlayerProfile, composer, updateChangedFlags(changedFlags or 1))
            12 -> SettingsScreens.showSettings(captured as SettingsViewModel, composer, updateChangedFlags(changedFlags or 1))
            13 -> MatchBodyKt.showCardType(captured as CardType, composer, updateChangedFlags(changedFlags or 1))
            14 -> AppUtils.showLoginScreen(captured as LoginViewModel, composer, updateChangedFlags(changedFlags or 1))
            15 -> com.bumptech.glide.c_2.h(captured as SyncViewModel, composer, updateChangedFlags(changedFlags or 1))
            16 -> MiscUtils.MatchPlanScreen(captured as MatchPlanViewModel, composer, updateChangedFlags(changedFlags or 1))

            17 -> AppUtils.showWebView(captured as WebViewScreenViewModel, composer, updateChangedFlags(changedFlags or 1))
            18 -> MatchUiUtils.MatchIconLabel(captured as Venue, composer, updateChangedFlags(changedFlags or 1))

            19 -> ViewProperty.matchDetailScreen(captured as MatchDetailViewModel, composer, updateChangedFlags(changedFlags or 1))
            20 -> ViewUtils.showStandingsScreen(captured as StandingsViewModel, composer, updateChangedFlags(changedFlags or 1))

            21 -> UiUtils.showNewsOverview(captured as NewsViewModel, composer, updateChangedFlags(changedFlags or 1))

            22 -> MatchBodyKt.showSearchScreen(captured as SearchViewModel, composer, updateChangedFlags(changedFlags or 1))
            23 -> ComposableUtils.drawAddress(captured as ProfileAddress, composer, updateChangedFlags(changedFlags or 1))
            24 -> MatchBodyKt.showProfile(captured as ProfileViewModel, composer, updateChangedFlags(changedFlags or 1))
            25 -> ContentComposablesKt.ShortsScreen(captured as ShortsViewModel, composer, updateChangedFlags(changedFlags or 1))

            26 -> MatchScreenKt.showSectionTitle(captured as GameWeekMatchesByDate, composer, updateChangedFlags(changedFlags or 1))
            // Here the captured value is a java.time.LocalTime, not a view model or app model
            // object.
            27 -> MatchScreenKt.showTime(captured as LocalTime, composer, updateChangedFlags(changedFlags or 1))
            28 -> MatchComposablesKt.FaqItem(captured as FaqElement, composer, updateChangedFlags(changedFlags or 1))

            else -> NewsScreensKt.showArticleFooter(captured as NewsArticle, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
