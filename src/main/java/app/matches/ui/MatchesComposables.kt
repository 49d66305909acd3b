package app.matches.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.Holder
import app.content.state.MatchPlanScreen
import app.content.state.MatchPlanViewModel
import app.runtime2.ComponentHolder
import app.selection.SelectionProvider
import app.state.RblDataState
import app.state.RefreshIndicator
import app.sync.SyncRequestSource
import app.solmelor.SolmeLorHolder
import app.standings2.StandingsScreen
import app.standings2.StandingsViewModel
import c1.ViewHolderWrapper
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication

/** Which of the matches tab's own tabs shows: 0 the match plan, 1 the standings. */
data class MatchesUiState(val selectedTabIndex: Int)

object MatchesComposables {
    /** The matches tab: its tabs, the match plan and the standings; a tab tap sends its index. */
    @Composable
    fun MatchesScreen(state: MatchesUiState, onEvent: (Any?) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            TabRow(state.selectedTabIndex) {
                listOf(R.string.matches_plan, R.string.standings_title).forEachIndexed { index, title ->
                    Tab(index == state.selectedTabIndex, { onEvent(index) }, text = { Text(stringResource(title)) })
                }
            }
            when (state.selectedTabIndex) {
                0 -> {
                    val component = WelbetraApplication.of(LocalContext.current).component
                    MatchPlanScreen(viewModel {
                        val store = component.matchesRepositoryProvider.get()
                        MatchPlanViewModel(
                            Holder(component.matchPlanRepositoryProvider.get()),
                            RblDataState(store),
                            SolmeLorHolder(component.solmeLorProvider.get(), 1),
                            SyncRequestSource(store),
                            SelectionProvider(store),
                            Holder(store),
                            RefreshIndicator(store),
                            component.navigationQueueProvider.get(),
                            ComponentHolder(component.trackingHandler.get()),
                        )
                    })
                }
                else -> {
                    val component = WelbetraApplication.of(LocalContext.current).component
                    StandingsScreen(viewModel {
                        val standings = ViewHolderWrapper(component.apolloClientHolderProvider.get(), ComponentHolder(component.trackingHandler.get()))
                        StandingsViewModel(standings, null, SolmeLorHolder(component.solmeLorProvider.get(), 0), standings)
                    })
                }
            }
        }
    }

    /** The matches tab's screen with its tab choice kept. */
    @Composable
    fun MatchesTab() {
        var selected by rememberSaveable { mutableIntStateOf(0) }
        MatchesScreen(MatchesUiState(selected)) { selected = it as Int }
    }
}
