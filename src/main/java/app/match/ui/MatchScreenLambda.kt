/*
 * Packs the arguments of one of two composable calls into a restartable (Composer, Int) -> Unit.
 * The MatchEventState constructor sets kind 0 and invoke calls showMatchContent; the LazyListState
 * constructor sets kind 1 and invoke calls showMatchBody. Fields are shared between the two shapes
 * and typed loosely, so invoke casts each back according to kind.
 */
package app.match.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.club.model.GameWeekMatch
import app.club.model.Team
import app.pelnerio.MatchEventState
import app.parcel.showMatchContent
import app.util2.showMatchBody

class MatchScreenLambda : (Composer, Int) -> Unit {
    private val kind: Int
    private val state: Any
    /**
     * Holds homeTeam for kind 0 and the matches list for kind 1; the neighbouring fields are
     * shared in the same way, as their paired names show.
     */
    private val homeTeamOrMatches: Any
    private val awayTeamOrNextMatch: Any?
    private val callback: Function1<*, *>
    private val matchIdOrReportClick: Any
    private val snackbarOrDetailClick: Any
    private val dismissOrWebView: Any
    private val changedFlags: Int

    constructor(
        lazyListState: LazyListState,
        matches: List<GameWeekMatch>,
        nextMatch: GameWeekMatch?,
        onNextMatchItemHeightMeasured: (Int) -> Unit,
        onMatchReportClicked: (Int) -> Unit,
        onOpenMatchDetailClicked: (Int, String) -> Unit,
        onShowWebView: (Int) -> Unit,
        changed: Int
    ) {
        // kind is fixed by the constructor used, so the casts in invoke line up with what that
        // constructor stored.
        kind = 1
        state = lazyListState
        homeTeamOrMatches = matches
        awayTeamOrNextMatch = nextMatch
        callback = onNextMatchItemHeightMeasured
        matchIdOrReportClick = onMatchReportClicked
        snackbarOrDetailClick = onOpenMatchDetailClicked
        dismissOrWebView = onShowWebView
        changedFlags = changed
    }

    constructor(
        uiState: MatchEventState,
        homeTeam: Team,
        awayTeam: Team,
        matchId: String,
        snackbarHostState: SnackbarHostState,
        onEvent: (Any) -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) {
        kind = 0
        state = uiState
        homeTeamOrMatches = homeTeam
        awayTeamOrNextMatch = awayTeam
        matchIdOrReportClick = matchId
        snackbarOrDetailClick = snackbarHostState
        callback = onEvent
        dismissOrWebView = onDismiss
        changedFlags = changed
    }

    /**
     * The composer's changed argument is not used; the flags stored at construction are reused,
     * with their lowest bit set by or 1 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> showMatchContent(
                state as MatchEventState,
                homeTeamOrMatches as Team,
                awayTeamOrNextMatch as Team,
                matchIdOrReportClick as String,
                snackbarOrDetailClick as SnackbarHostState,
                callback as (Any) -> Unit,
                dismissOrWebView as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> {
                // Casts here match the kind 1 constructor: callback holds
                // onNextMatchItemHeightMeasured, while in kind 0 it holds onEvent.
                val flags = updateChangedFlags(changedFlags or 1)
                showMatchBody(
                    state as LazyListState,
                    homeTeamOrMatches as List<GameWeekMatch>,
                    awayTeamOrNextMatch as GameWeekMatch?,
                    callback as (Int) -> Unit,
                    matchIdOrReportClick as (Int) -> Unit,
                    snackbarOrDetailClick as (Int, String) -> Unit,
                    dismissOrWebView as (Int) -> Unit,
                    composer,
                    flags
                )
            }
        }
    }
}
