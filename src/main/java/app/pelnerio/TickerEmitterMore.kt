/*
 * Marks a page key as loading in a result table guarded by a mutex, then loads that page and emits
 * its results into the collector. A key that has already finished emits nothing, and no load
 * starts for it.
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
import app.paging.PageKey
import app.paging.PageResult
import app.paging.PagingLoadState
import app.paging.ResultFailure
import app.paging.ResultUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

/** TickerEmitter's paging step, which no job reaches (its paging types are missing). */
object TickerEmitterMore {

  suspend fun emitPage(
    collector: FlowCollector<Any>,
    pagingState: PagingLoadState,
    key: PageKey,
    page: Int
  ) {
    val pagingSource = pagingState.source
    // The key is checked and written under the source's mutex, so two callers cannot both mark it
    // at once. The load further down runs after the lock is released.
    pagingSource.mutex.withLock {
      val results = pagingSource.state.entries
      when {
        // A finished key yields an empty flow, and the function returns before loading.
        results.get(key) == ResultUtils.finished -> {
          collector.emitAll(flowOf<PageResult>())
          return
        }

        // A failed entry stays in the table, but the page is still loaded below.
        results.get(key) is ResultFailure -> {
          // keep the current entry
        }

        else -> {
          results.put(key, ResultUtils.loading)
        }
      }
    }
    // Page 0 passes 0 and every later page passes 1; page 3, for example, gives 1.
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
