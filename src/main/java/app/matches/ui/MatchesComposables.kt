package app.matches.ui

import app.di.hiltViewModel
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.content.state.MatchPlanScreen
import app.content2.NavigationHomeEvent
import app.content2.OpenCalendarSync
import app.content2.SyncViewModel
import app.content2.TabSelected
import app.dispatch.EventDispatcher
import app.standings2.StandingsScreen
import app.standings2.StandingsViewModel
import com.welbetra.app.R

/**
 * Which of the matches tab's own tabs shows (0 the match plan, 1 the standings), and whether the
 * match plan's filter button shows.
 */
data class MatchesUiState(val selectedTabIndex: Int, val showFilter: Boolean)

object MatchesComposables {
    /**
     * The matches tab (com.bumptech.glide.c_2.h): the calendar button, the tabs and the filter
     * button, both buttons faded in on the match plan only; then the match plan or the standings.
     */
    @Composable
    fun MatchesScreen(state: MatchesUiState, onEvent: (Any?) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            val onPlan = state.selectedTabIndex == 0
            val calendarAlpha by animateFloatAsState(if (onPlan) 1f else 0f, label = "Calendar Button Alpha Animation")
            val filterAlpha by animateFloatAsState(if (onPlan && state.showFilter) 1f else 0f, label = "Filter Button Alpha Animation")
            val calendarUrl = stringResource(R.string.calendar_sync_url)
            Row(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                IconButton({ if (onPlan) onEvent(OpenCalendarSync(calendarUrl)) }, Modifier.alpha(calendarAlpha)) {
                    Icon(painterResource(R.drawable.calendar), stringResource(R.string.calendar_title))
                }
                TabRow(state.selectedTabIndex, Modifier.weight(1f)) {
                    listOf(R.string.matches_plan, R.string.standings_title).forEachIndexed { index, title ->
                        Tab(index == state.selectedTabIndex, { onEvent(TabSelected(index)) }, text = { Text(stringResource(title)) })
                    }
                }
                IconButton({ if (onPlan) onEvent(NavigationHomeEvent) }, Modifier.alpha(filterAlpha)) {
                    Icon(painterResource(R.drawable.ic_filter), stringResource(R.string.filter_title))
                }
            }
            when (state.selectedTabIndex) {
                0 -> {
                    MatchPlanScreen(hiltViewModel())
                }
                else -> {
                    StandingsScreen(hiltViewModel<StandingsViewModel>())
                }
            }
        }
    }

    /** The matches tab's screen on its SyncViewModel (ObjectProvider id 5). */
    @Composable
    fun MatchesTab() {
        val viewModel = hiltViewModel<SyncViewModel>()
        val state by viewModel.uiState.collectAsState()
        val onEvent = remember(viewModel) {
            EventDispatcher(1, viewModel, SyncViewModel::class.java, "onEvent", "onEvent(Lapp/content2/NavigationEvent;)V", 0, 0xf)
        }
        MatchesScreen(state) { onEvent(it) }
    }
}
