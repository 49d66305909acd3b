package app.pelnerio

import app.club.model.GameWeek
import app.club.model.Standings
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.dalnerix.SolvoLinLineup
import app.dalnerix.Statistics
import app.paging.PageKey
import app.paging.PageResult
import app.paging.PagingLoadState
import app.paging.ResultFailure
import app.paging.ResultUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

class TickerEmitter(
  private val viewModel: SolvoLinViewModel,
  private val selectedTabIndex: Int,
  private val liveMatchState: LiveMatchState,
  private val liveAudioStreamState: LiveAudioStreamState,
  private val variant: Int
) {

  /**
   * Emits exactly one state per call, chosen from the connection state and variant.
   */
  suspend fun emitFor(collector: FlowCollector<Any>, connectionState: ConnectionState) {
    val tabs = viewModel.tabs
    val visible = viewModel.visibleTabs
    when {
      connectionState == ConnectionInit -> {
        collector.emit(
          LoadingState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState
          )
        )
      }

      // Branch order matters: variants 0, 1 and 2 are matched before the catch-all at 86. The cast
      // throws ClassCastException if the data type does not match the variant.
      connectionState is ConnectionOpen && variant == 0 -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            gameWeek = connectionState.data as GameWeek
          )
        )
      }

      connectionState is ConnectionOpen && variant == 2 -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            standings = connectionState.data as Standings
          )
        )
      }

      connectionState is ConnectionOpen && variant == 1 -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            lineup = connectionState.data as SolvoLinLineup
          )
        )
      }

      // Any variant other than 0, 1 or 2 is treated as statistics.
      connectionState is ConnectionOpen -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            statistics = connectionState.data as Statistics
          )
        )
      }

      connectionState is ConnectionClosed -> {
        // Even variants report "Standings" and odd ones "Lineup", so variant 0 also says
        // "Standings".
        val prefix = if (variant % 2 == 0) "Standings" else "Lineup"
        collector.emit(
          ErrorState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            error = ErrorInfo("Failed to getSolvoLin${prefix} due to ${connectionState.error} "),
            visibleTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState
          )
        )
      }

      else -> {
        // Reached for any ConnectionState that is not init, open or closed.
        throw NoWhenBranchMatchedException()
      }
    }
  }

  suspend fun emitPage(
    collector: FlowCollector<Any>,
    pagingState: PagingLoadState,
    key: PageKey,
    page: Int
  ) {
    val pagingSource = pagingState.source
    // The lock covers only the check and update of the entry map. The load below runs after the
    // lock is released.
    pagingSource.mutex.withLock {
      val results = pagingSource.state.entries
      when {
        // A finished key emits nothing. The return leaves emitPage without loading, and withLock
        // still releases the lock.
        results.get(key) == ResultUtils.finished -> {
          collector.emitAll(flowOf<PageResult>())
          return
        }

        // A failed entry is left as it is, but the load below still runs.
        results.get(key) is ResultFailure -> {
          // keep the current entry
        }

        else -> {
          results.put(key, ResultUtils.loading)
        }
      }
    }
    // Page 0 passes 0; every other page passes 1.
    val source = if (page == 0) 0 else 1
    val data = Wd.l0_2.l(
      pagingState
        .loader
        .load(key),
      source
    )
    collector.emitAll(Wd.z_2(data, page, 1))
  }
}
