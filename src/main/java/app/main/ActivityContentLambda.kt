/*
 * Builds the main activity's Compose content: it reads the view model state in a lifecycle-aware
 * way, keeps a local choice of which live match the sheet shows, and lays out the nav host with a
 * live-match button. Tapping the button copies the current live-match state into that local
 * choice. A MatchContent there opens LiveMatchSheet, and dismissing the sheet sets NoLiveMatch
 * again.
 */
package app.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.matchui.LiveMatchSheet
import app.ui.common.ComposeHelper
import com.welbetra.app.ui.MainActivity

class ActivityContentLambda(
    private val activity: MainActivity,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ComposeHelper(false) {
            val mainState by activity.viewModel.state.collectAsStateWithLifecycle()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            var liveMatchSheet by remember { mutableStateOf<LiveMatchState>(NoLiveMatch) }
            // Binding to a local val lets the delegated state be smart-cast to MatchContent.
            when (val sheet = liveMatchSheet) {
                is MatchContent -> {
                    val liveMatch = sheet.liveMatch
                    LiveMatchSheet(
                        sheetState,
                        liveMatch.matchId,
                        liveMatch.homeTeam,
                        liveMatch.awayTeam,
                        sheet.matchState,
                        null,
                        null,
                    ) {
                        liveMatchSheet = NoLiveMatch
                    }
                }
                NoLiveMatch -> {}
            }
            MainNavHost(activity.navEventProvider, mainState.startBottomNavBarAnimation) {
                LiveMatchButton(mainState.liveMatchState) {
                    // The copy is a snapshot, so later changes to mainState do not reach a sheet
                    // that is already open.
                    liveMatchSheet = mainState.liveMatchState
                }
            }
        }
    }
}
