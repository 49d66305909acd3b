/*
 * Turns a connection state into one screen state (loading, content or error) and emits it to the
 * caller's collector. The constructor fixes the tab selection, the live match and audio states,
 * and a variant number. The variant picks which payload type is read from an open connection and
 * which request name appears in the error text. The tab lists are read from the view model again
 * on each call.
 */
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
   * Exactly one state is emitted per call. Every branch copies the same tab, selection and
   * live-state fields, and only the payload or error field differs.
   */
  suspend fun emitFor(collector: FlowCollector<Any>, connectionState: ConnectionState<*>) {
    val tabs = viewModel.tabs
    val visible = viewModel.visibleTabs
    when {
      connectionState == ConnectionInit -> {
        collector.emit(
          LoadingState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            restrictedTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState
          )
        )
      }

      // The variant branches test distinct values, so their order among themselves does not
      // matter. Each `as` cast throws ClassCastException if the data is not the type that the
      // variant expects.
      connectionState is ConnectionOpen && variant == 0 -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            restrictedTabs = visible,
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
            restrictedTabs = visible,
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
            restrictedTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            lineup = connectionState.data as SolvoLinLineup
          )
        )
      }

      // This catch-all open branch must stay after the variant checks, or it would take every open
      // state. Any variant other than 0, 1 or 2, for example 3 or -1, reads Statistics.
      connectionState is ConnectionOpen -> {
        collector.emit(
          ContentState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            restrictedTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState,
            statistics = connectionState.data as Statistics
          )
        )
      }

      connectionState is ConnectionClosed -> {
        // The prefix names the request for the variant, matching the branches above.
        val prefix = when (variant) {
          0 -> "GameWeek"
          1 -> "Lineup"
          2 -> "Standings"
          else -> "Statistics"
        }
        // With variant 1 and error "timeout", the message is "Failed to getSolvoLinLineup due to
        // timeout " and ends with a trailing space.
        collector.emit(
          ErrorState(
            tabs = tabs,
            selectedTabIndex = selectedTabIndex,
            error = ErrorInfo("Failed to getSolvoLin${prefix} due to ${connectionState.error} "),
            restrictedTabs = visible,
            liveMatchState = liveMatchState,
            liveAudioStreamState = liveAudioStreamState
          )
        )
      }

      else -> {
        // Reached by any ConnectionState other than init, open or closed.
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
