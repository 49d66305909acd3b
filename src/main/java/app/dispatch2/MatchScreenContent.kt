/*
 * Re-invokes one of 30 Compose functions with three stored arguments, chosen by an integer mode.
 * Each instance is built with its arguments, the caller's changed flags and a mode, and is later
 * called with a Composer. invoke ignores its own Int and passes the stored flags, with the lowest
 * bit set, through updateChangedFlags. Modes 0 to 28 select a named target, and every other value
 * falls through to MatchResultLabel. The fields are untyped, so each mode must be paired with
 * arguments of the types its branch casts to, or invoke throws ClassCastException.
 */
package app.dispatch2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.buttons.ButtonComposables
import app.category.CategoryComposables
import app.club.model.Match
import app.club.model.MatchResult
import app.club.model.PlayerProfile
import app.club.model.Score
import app.club.model.Team
import app.common.AppUtils2
import app.filters.FilterSheets
import app.filters.GroupFilterSheets
import app.rbl.filter.LoadedContent
import app.form.FormTypeColors
import app.ui2.MatchComposablesKt
import app.layouts.MatchLayouts
import app.solvolin.event.LivePlayer
import app.solvolin.event.TickerEvent
import app.pelnerio.MatchEventState
import app.match.ui.MatchComponents
import app.match2.CompetitionFilter
import app.match2.GroupFilter
import app.match2.MatchDetail
import app.match2.SeasonFilter
import app.match2.TeamFilter
import app.matchlist.MatchListComposables
import app.matchui.MatchUiUtils
import app.permission.PartnerState
import app.stats.StatsBarSection
import app.stats.StatsTableSection
import app.teamplayer.TeamPlayerKit
import app.teamplayer.TeamPlayerMetadata
import app.ui.common.ComposeHelper
import app.util2.MatchBodyKt
import app.ui.util2.UiUtils
import app.ui.util3.ViewUtils
import identity.ContentElement
import match.detail2.DetailContent
import match.detail2.ScreenState

/**
 * As a Function2<Composer, Int, Unit>, the instance can be passed wherever a block taking a
 * Composer and an Int is expected. All state is set once in a constructor and never changes.
 */
class MatchScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, reaches the final
     * MatchResultLabel call.
     */
    private val mode: Int
    /**
     * In every branch this is the first argument of the target call.
     */
    private val firstArg: Any?
    private val originalArg: Any?
    private val secondArg: Any?
    private val flags: Int

    /**
     * Stores the three values in the order firstArg, originalArg, secondArg, which fits branches
     * that pass originalArg second, such as modes 0 to 6, 21 and 22.
     */
    constructor(firstArg: Any?, originalArg: Any?, secondArg: Any?, flags: Int, mode: Int) {
        this.mode = mode
        this.firstArg = firstArg
        this.originalArg = originalArg
        this.secondArg = secondArg
        this.flags = flags
    }

    // Here the lambda comes third but is kept in the same slot as originalArg
    constructor(firstArg: Any?, secondArg: Any?, originalArg: Function<*>, flags: Int, mode: Int) {
        // A third argument statically typed as a function selects this constructor, because
        // Function<*> is more specific than Any?. Example for mode 12: (outPlayer, inPlayer,
        // onChange, f, 12) keeps onChange in originalArg, so invoke calls
        // SubstitutionRow(outPlayer, inPlayer, onChange).
        this.mode = mode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.originalArg = originalArg
        this.flags = flags
    }

    /**
     * p2 is never read, and the stored flags drive recomposition instead. Each branch ORs in 1, so
     * the lowest bit is always set: flags 6 becomes 7 before updateChangedFlags. The ifs are
     * tested in order from 0, and each match returns at once.
     */
    override fun invoke(p1: Composer, p2: Int) {
        if (mode == 0) {
            // Casts to function types check only the arity at runtime, not the parameter types. A
            // lambda with the wrong number of parameters fails here, while a one-parameter lambda
            // of any argument type passes.
            MatchLayouts.EventSection(
                firstArg as PartnerState,
                originalArg as (Any?) -> Unit,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 1) {
            CategoryComposables.CategoryRow(
                firstArg as List<*>,
                originalArg as (Any?) -> Unit,
                secondArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 2) {
            // firstArg is cast to non-null String, so a null there throws instead of reaching
            // drawFormation.
            MatchComponents.drawFormation(
                firstArg as String,
                originalArg as List<*>,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 3) {
            MatchListComposables.showMatchList(
                firstArg as MatchEventState,
                originalArg as (Any?) -> Unit,
                secondArg as String,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 4) {
            // Modes 4 and 5 take a section and then two teams in the same order. Mode 6 instead
            // takes both teams first and a Score last.
            MatchUiUtils.TeamStatRow(
                firstArg as StatsBarSection,
                originalArg as Team,
                secondArg as Team,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 5) {
            MatchUiUtils.MatchStatsTable(
                firstArg as StatsTableSection,
                originalArg as Team,
                secondArg as Team,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 6) {
            MatchUiUtils.StatLine(
                firstArg as Team,
                originalArg as Team,
                secondArg as Score,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 7) {
            // From here, several branches pass secondArg second and the function in originalArg
            // last, which is the layout the function-typed constructor produces. The (Any?, Any?)
            // -> Unit cast needs a two-parameter lambda.
            ComposeHelper.PlayerMetadataCard(
                firstArg as TeamPlayerMetadata,
                secondArg as PlayerProfile,
                originalArg as (Any?, Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 8) {
            ComposeHelper.drawPlayerRow(
                firstArg as TeamPlayerMetadata,
                secondArg as Modifier,
                originalArg as (Any?, Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 9) {
            MatchLayouts.PlayerCard(
                firstArg as String,
                secondArg as TeamPlayerKit,
                originalArg as (Any?, Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 10) {
            // Unlike the non-null String casts elsewhere, String? lets firstArg be null in this
            // branch.
            FilterSheets.renderSection(
                firstArg as String?,
                originalArg as (Any?, Any?) -> Unit,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 11) {
            MatchLayouts.MatchEventItem(
                firstArg as TickerEvent,
                originalArg as (Any?) -> Unit,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 12) {
            MatchLayouts.SubstitutionRow(
                firstArg as LivePlayer,
                secondArg as LivePlayer,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 13) {
            UiUtils.showCompetitionFilter(
                firstArg as CompetitionFilter,
                secondArg as String?,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 14) {
            // Both secondArg and originalArg are functions here: the zero-parameter one goes
            // second and the one-parameter one last. Each cast is checked for its arity, so
            // swapping them throws.
            ViewUtils.showFilterSheetContent(
                firstArg as LoadedContent,
                secondArg as () -> Unit,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 15) {
            GroupFilterSheets.showGroupSheet(
                firstArg as GroupFilter,
                secondArg as String,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 16) {
            FilterSheets.renderTeamFilter(
                firstArg as TeamFilter,
                secondArg as String,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 17) {
            MatchBodyKt.SeasonFilterDialog(
                firstArg as SeasonFilter,
                secondArg as String,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 18) {
            ComposeHelper.LiveMatchDetails(
                firstArg as MatchDetail,
                secondArg as DetailContent,
                originalArg as () -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 19) {
            // firstArg may be null here, since the cast is to Int?.
            MatchLayouts.TimeDisplay(
                firstArg as Int?,
                secondArg as Modifier,
                originalArg as () -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 20) {
            MatchLayouts.GoToSolvoLinSection(
                firstArg as Match,
                secondArg as Modifier,
                originalArg as () -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 21) {
            // Both scores come from stored fields, firstArg then originalArg, so swapping them at
            // construction swaps them on screen.
            MatchLayouts.ScoreSummary(
                firstArg as Score,
                originalArg as Score,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 22) {
            AppUtils2.ContentScreen(
                firstArg as ScreenState,
                originalArg as (Any?) -> Unit,
                secondArg as PaddingValues,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 23) {
            UiUtils.ShortVideoRow(
                firstArg as ContentElement,
                secondArg as (Any?, Any?) -> Unit,
                originalArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 24) {
            ButtonComposables.drawSecondaryButton(
                firstArg as String,
                originalArg as () -> Unit,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 25) {
            ComposeHelper.PageTabs(
                firstArg as List<*>,
                originalArg as (Any?) -> Unit,
                secondArg as WindowInsets,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        // Modes 26 to 28 carry a function in firstArg while originalArg holds a non-function
        // value, so they must use the first constructor.
        if (mode == 26) {
            ButtonComposables.SettingsButtonRow(
                firstArg as () -> Unit,
                originalArg as PaddingValues,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 27) {
            ViewUtils.showSettingsHeader(
                firstArg as () -> Unit,
                originalArg as () -> Unit,
                secondArg as WindowInsets,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        if (mode == 28) {
            com.bumptech.glide.c_2.n(
                firstArg as () -> Unit,
                originalArg as WindowInsets,
                secondArg as Modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
            return
        }

        // Reached for every mode not handled above. Mode 29 or -1 ends up here, and a mismatch
        // then shows only as a ClassCastException when the values are not a MatchResult,
        // FormTypeColors and Modifier.
        MatchComposablesKt.MatchResultLabel(
            firstArg as MatchResult,
            originalArg as FormTypeColors,
            secondArg as Modifier,
            p1,
            updateChangedFlags(flags or 1)
        )
    }
}
