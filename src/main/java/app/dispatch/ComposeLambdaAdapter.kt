/*
 * Holds four untyped argument slots, a lambda id and a changed-flags value, and when Compose
 * invokes it with a Composer it calls the composable chosen by the id, casting each slot to the
 * type that composable expects. The three constructors differ only in which parameter lands in
 * which slot, so whoever builds an instance must pick the overload and argument order that match
 * the casts in the chosen branch. No field changes after construction, so every invocation
 * rebuilds the same call from the same values. Ids 0 through 17 each map to one composable, and
 * every other id falls through to the short video playlist.
 */
package app.dispatch

import E.a0_2
import I.F_2
import I.e_2
import R.U1_2
import access.PermissionStates
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.o_2
import app.ui.common.ComposeHelper
import identity.ContentElement
import feed.MerchItem
import app.rbl.filter.ContentState
import app.rbl.filter.FilterViewModel
import items.ItemContent
import java.time.LocalDate
import java.time.LocalTime
import app.matchcenter.ui.MatchUiUtils
import merch.MerchSection
import model.AvatarKt
import app.club.model.Match
import app.club.model.Score
import app.club.model.Team
import app.permission.PermissionsSheetState
import player.PlayerMetadataScreen
import app.teamplayer.TeamPlayerMetadata
import app.teamplayer.TeamWithPlayers
import scores.showTeamScores
import app.match.ui3.ComposableUtils
import app.screens.team.TeamDetailViewModel
import app.screens.team.TeamUiState
import app.ticker.TickerMappers
import app.ui.util2.UiUtils
import app.ui.timer.VideoComposables
import app.ui.util3.ViewUtils
import wd.c_2

/**
 * Restart lambda shared by several composables: [lambdaId] selects the composable that is
 * called again with the captured arguments and the [changed] flags.
 */
class ComposeLambdaAdapter : (Composer, Int) -> Unit {

    /**
     * Chooses the branch in invoke; values 0 to 17 have their own branch and any other value,
     * negatives included, reaches the else branch.
     */
    @JvmField
    val lambdaId: Int

    /**
     * The four slots are typed Any? so one class can carry arguments for every branch. What each
     * slot means depends on lambdaId, and a value of the wrong type fails with ClassCastException
     * at the cast in invoke, not when the object is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    @JvmField
    val changed: Int

    /**
     * Parameter order is first, third, fourth, second, and second must be a Function1. A caller
     * passing a callback in the fourth position therefore fills the second slot, which is where
     * cases 2 and 3 read their callback while taking the group name from third.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: Function1<*, *>?, changed: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
        this.changed = changed
    }

    /**
     * Plain positional overload: the arguments land in first, second, third and fourth in the
     * order given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Order is first, third, second, fourth, with third typed c_2 and fourth a Modifier. Every
     * overload stores changed as given; it only gains its lowest bit when passed on in invoke.
     */
    constructor(first: Any?, third: c_2?, second: Function1<*, *>?, fourth: Modifier?, changed: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * The Int parameter is ignored and only composer is forwarded. Every branch passes
     * updateChangedFlags(changed or 1); the lowest bit is the force flag in Compose's
     * changed-flags scheme, so the called composable runs again even when its arguments are
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, unused: Int) {
        when (lambdaId) {
            0 -> {
                val state = first as PermissionsSheetState
                val onEvent = second as (Any?) -> Unit
                val permissionsStates = third as PermissionStates
                val viewModelStoreOwner = fourth as o_2
                ComposeHelper.ShowSplashContent(state, onEvent, permissionsStates, viewModelStoreOwner, composer, updateChangedFlags(changed or 1))
            }

            1 -> {
                val backgroundImage = first as Painter
                val title = second as String
                val onClick = third as () -> Unit
                val modifier = fourth as Modifier

                UiUtils.showImageTitleCard(
                    backgroundImage = backgroundImage,
                    title = title,
                    onClick = onClick,
                    modifier = modifier,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // The group name sits in third and the callback in second, but showTeamDetailContent
            // takes modifier before onEvent, so the call order differs from the slot order.
            2 -> {
                val state = first as TeamUiState
                val rblTeamGroupName = third as String
                val onEvent = second as (Any?) -> Unit
                val modifier = fourth as Modifier
                ViewUtils.showTeamDetailContent(state, rblTeamGroupName, modifier, onEvent, composer, updateChangedFlags(changed or 1))
            }

            // Same slot layout as case 2, sent to the team card instead of the full detail
            // content.
            3 -> {
                val teamWithPlayers = first as TeamWithPlayers
                val rblTeamGroupName = third as String
                val onEvent = second as (Any?) -> Unit
                val modifier = fourth as Modifier
                ViewUtils.showTeamCard(teamWithPlayers, rblTeamGroupName, modifier, onEvent, composer, updateChangedFlags(changed or 1))
            }

            // Unlike cases 2 and 3, the group name is read from second, and the view model arrives
            // in fourth rather than being obtained here.
            4 -> {
                val rblTeamId = first as String
                val rblTeamGroupName = second as String
                val modifier = third as Modifier
                val viewModel = fourth as TeamDetailViewModel
                ViewUtils.showTeamDetailScreen(rblTeamId = rblTeamId, rblTeamGroupName = rblTeamGroupName, modifier = modifier, viewModel = viewModel, composer, updateChangedFlags(changed or 1))
            }

            5 -> {
                val playerMetadata = first as TeamPlayerMetadata
                val contentPaddingValues = second as PaddingValues
                val modifier = third as Modifier
                val onBackButtonClicked = fourth as () -> Unit

                // The padding read as PaddingValues is cast again to a0_2 in the call, so the
                // object in second must pass both casts.
                PlayerMetadataScreen(
                    playerMetadata = playerMetadata,
                    contentPaddingValues = contentPaddingValues as a0_2,
                    modifier = modifier,
                    onBackButtonClicked = onBackButtonClicked,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            6 -> {
                val playerImagePainter = first as Painter
                val playerLastName = second as String
                val playerJerseyNumber = third as String
                val modifier = fourth as Modifier
                TickerMappers.IconWithText(playerImagePainter = playerImagePainter, playerLastName = playerLastName, playerJerseyNumber = playerJerseyNumber, modifier = modifier, composer, updateChangedFlags(changed or 1))
            }

            7 -> {
                val match = first as Match
                val onNextMatchItemHeightMeasured = second as (Any?) -> Unit
                val onOpenMatchDetailClicked = third as () -> Unit
                val onShowWebView = fourth as (Any?) -> Unit
                // Three callbacks arrive in second, third and fourth; only the one in third takes
                // no argument.
                ViewUtils.showMatchWithNext(
                    match = match,
                    onNextMatchItemHeightMeasured = onNextMatchItemHeightMeasured,
                    onOpenMatchDetailClicked = onOpenMatchDetailClicked,
                    onShowWebView = onShowWebView,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            8 -> {
                val homeTeam = first as Team
                val awayTeam = second as Team
                val homeScore = third as Score
                val awayScore = fourth as Score
                // Each team's score comes from a different slot than the team itself: first with
                // third for home and second with fourth for away. Swapping slots when building the
                // object would pair a team with the other side's score.
                showTeamScores(homeTeam = homeTeam, awayTeam = awayTeam, homeScore = homeScore, awayScore = awayScore, composer, updateChangedFlags(changed or 1))
            }

            9 -> {
                val sheetState = first as U1_2
                val solmeLor = second as List<*>
                val filterViewModel = third as FilterViewModel
                val onDismissModalBottomSheet = fourth as () -> Unit

                // The list is handed on as List<*>, so its element type is not checked here; cases
                // 10 and 14 use the same sheet-state type in first.
                ViewUtils.showSolmeLorSheet(
                    sheetState = sheetState,
                    solmeLor = solmeLor,
                    filterViewModel = filterViewModel,
                    onDismissModalBottomSheet = onDismissModalBottomSheet,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            10 -> {
                val sheetState = first as U1_2
                val onEvent = second as (Any?) -> Unit
                val uiState = third as ContentState
                val onDismissModalBottomSheet = fourth as () -> Unit
                // Named arguments put uiState before the dismiss callback and onEvent last,
                // whatever order the slots hold them in.
                ViewUtils.showModalFilterContent(sheetState = sheetState, uiState = uiState, onDismissModalBottomSheet = onDismissModalBottomSheet, onEvent = onEvent, composer, updateChangedFlags(changed or 1))
            }

            11 -> {
                val score = first as Score
                val text = second as String
                val avatar = third as AvatarKt
                val modifier = fourth as Modifier
                ComposeHelper.TeamScore(score, text, avatar, modifier, composer, updateChangedFlags(changed or 1))
            }

            12 -> {
                val matchStartDate = first as LocalDate
                val matchStartTime = second as LocalTime
                val onCountDownFinished = third as () -> Unit
                val modifier = fourth as Modifier
                ComposeHelper.DateTimeRow(
                    matchStartDate = matchStartDate,
                    matchStartTime = matchStartTime,
                    onCountDownFinished = onCountDownFinished,
                    modifier = modifier,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            13 -> {
                val match = first as Match
                val onReadMatchReportClicked = second as (Any?) -> Unit
                val onGoToSolvoLinClicked = third as () -> Unit
                val modifier = fourth as Modifier
                // onGoToSolvoLinClicked (third) is passed before onReadMatchReportClicked
                // (second); swapping them would exchange the two callbacks.
                MatchUiUtils.TeamCard(match, onGoToSolvoLinClicked, onReadMatchReportClicked, modifier, composer, updateChangedFlags(changed or 1))
            }

            14 -> {
                val sheetState = first as U1_2
                val onCloseClick = second as () -> Unit
                // Two-argument callback, like onUrlClicked in case 17; the other callbacks here
                // take zero or one argument.
                val onOpenUrlClick = third as (Any?, Any?) -> Unit
                val modifier = fourth as Modifier

                ComposableUtils.showModalSheet(
                    sheetState = sheetState,
                    onCloseClick = onCloseClick,
                    onOpenUrlClick = onOpenUrlClick,
                    modifier = modifier,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            15 -> {
                val pagerState = first as F_2
                val pages = second as List<*>
                val contentPadding = third as PaddingValues
                val modifier = fourth as Modifier
                // pagerState is read as F_2 and then cast to e_2 for the call, so the object in
                // first must pass both casts.
                ComposeHelper.LazyListSection(pagerState as e_2, pages, contentPadding, modifier, composer, updateChangedFlags(changed or 1))
            }

            16 -> {
                val items = first as List<*>
                val onItemClick = second as (Any?) -> Unit
                val itemContent = third as ItemContent
                val modifier = fourth as Modifier

                // Named arguments pass itemContent before modifier and onItemClick last, unlike
                // the slot order of second and third.
                UiUtils.showItemList(
                    items = items,
                    itemContent = itemContent,
                    modifier = modifier,
                    onItemClick = onItemClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            17 -> {
                val merch = first as MerchItem
                val onScrolled = second as (Any?) -> Unit
                val onUrlClicked = third as (Any?, Any?) -> Unit
                val modifier = fourth as Modifier
                // onUrlClicked from third is passed before onScrolled from second, reversing the
                // slot order.
                MerchSection(merch = merch, onUrlClicked = onUrlClicked, onScrolled = onScrolled, modifier = modifier, composer, updateChangedFlags(changed or 1))
            }

            else -> {
                // Every id outside 0 to 17 ends here, so an unexpected id only works if first
                // holds a ContentElement and the remaining slots match.
                val videoPlaylist = first as ContentElement
                val onShortVideoClicked = second as (Any?) -> Unit
                val onScrolled = third as (Any?) -> Unit
                val modifier = fourth as Modifier
                VideoComposables.shortVideoPlaylist(videoPlaylist, onShortVideoClicked, onScrolled, modifier, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
