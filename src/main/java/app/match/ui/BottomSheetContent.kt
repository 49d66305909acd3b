/*
 * Draws a modal bottom sheet through AppUtils when invoked with a Composer, so an instance can
 * serve as a composable content lambda. The two public constructors fill the same private slots
 * and record which sheet they describe. Type 0 holds a MatchStatus and a SolvoLinViewModel and
 * draws the match sheet. Type 1 holds a MatchEventState and an event callback and draws the team
 * section. The stored changedFlags, not the per-call argument, feed the flags passed to either
 * sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.match.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.club.model.MatchStatus
import app.club.model.Team
import app.pelnerio.SolvoLinViewModel
import app.pelnerio.MatchEventState
import app.parcel.AppUtils

/**
 * Sheet content lambda that dispatches based on sheet type.
 */
class BottomSheetContent private constructor(
    private val type: Int,
    private val sheetState: ModalBottomSheetState,
    private val homeTeam: Team,
    private val awayTeam: Team,
    private val matchId: String,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val matchStatus: Any, // MatchStatus or MatchEventState depending on type
    private val viewModel: Any, // SolvoLinViewModel or the event callback depending on type
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a type 1 instance, putting uiState into the matchStatus slot and onEvent into the
     * viewModel slot. Its parameter order differs from the type 0 constructor, with matchId and
     * modifier in other positions, so callers must match each signature exactly.
     */
    constructor(
        sheetState: ModalBottomSheetState,
        uiState: MatchEventState,
        homeTeam: Team,
        awayTeam: Team,
        matchId: String,
        onEvent: (Any?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        changedFlags: Int
    ) : this(1, sheetState, homeTeam, awayTeam, matchId, onDismiss, modifier, uiState, onEvent, changedFlags)

    /**
     * Type 0 stores a MatchStatus and a SolvoLinViewModel in those same slots.
     */
    constructor(
        sheetState: ModalBottomSheetState,
        matchId: String,
        homeTeam: Team,
        awayTeam: Team,
        matchState: MatchStatus,
        modifier: Modifier,
        viewModel: SolvoLinViewModel,
        onDismiss: () -> Unit,
        changedFlags: Int
    ) : this(0, sheetState, homeTeam, awayTeam, matchId, onDismiss, modifier, matchState, viewModel, changedFlags)

    /**
     * The casts are unchecked because both slots are typed Any, and they succeed only because each
     * constructor pairs its type number with matching slot contents.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every type other than 0 takes the event sheet branch, and the constructors only ever set
        // 0 or 1.
        return when (this.type) {
            // The flags passed down are the stored changedFlags with the lowest bit set, so a
            // stored 4 is sent as 5 and a stored 5 stays 5.
            0 -> {
                // MatchStatus sheet
                AppUtils.showMatchSheet(
                    sheetState,
                    matchId,
                    homeTeam,
                    awayTeam,
                    matchStatus as MatchStatus,
                    modifier,
                    viewModel as SolvoLinViewModel,
                    onDismiss,
                    composer,
                    updateChangedFlags(changedFlags or 0x00000001)
                )
            }
            else -> {
                // MatchEventState sheet
                AppUtils.showTeamSection(
                    sheetState,
                    matchStatus as MatchEventState,
                    homeTeam,
                    awayTeam,
                    matchId,
                    viewModel as Function1<Any?, Unit>,
                    onDismiss,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 0x00000001)
                )
            }
        }
    }
}
