/*
 * Implements a cold Flow whose collect chooses an operator from the integer kind given at
 * construction. Most kinds wrap the downstream collector in a FlowMapper with its own mode number
 * and a typed data object. Kinds 6 and 7 apply catch or retryWhen with a lambda taken from data.
 * Kinds 8 to 10 combine three to five upstream flows from an array. Nothing is kept between
 * collections, so each collect subscribes upstream again. Data must have the type its branch casts
 * to, or the cast throws ClassCastException.
 */
package app.flow

import app.events.EventFilter
import app.events.EventMapper
import match.detail.MatchDetailRepository
import app.paging.content.ContentMapping
import app.paging.content.MappingCollector
import app.paging.queue.QueueState
import app.mockdata.PlayerDetailRepository
import app.players.PlayersRepository
import app.standings2.StandingsViewModel
import app.stores.StoreRepository
import app.stores.state.StoresViewModel
import app.ui.state.UiStateHolder
import app.usecase.ItemMapper
import app.video.playlists.VideoPlaylistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retryWhen

/** A flow that applies one of several operators, selected by [kind], to its upstream flow or flows. */
@Suppress("UNCHECKED_CAST")
class DelegatingFlow(
    @JvmField val upstream: Any,
    @JvmField val kind: Int,
    @JvmField val data: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind numbers are not FlowMapper mode numbers. Kinds 0 and 1 happen to match, but
            // kind 2 uses mode 3, kind 3 uses mode 4, and so on, so the two must not be swapped
            // when adding a branch.
            0 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 0, data as SolmeLorFlowProvider))
            1 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 1, data as StoresViewModel))
            2 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 3, data as QueueState))
            3 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 4, data as UiStateHolder))
            4 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 6, data as EventMapper))
            5 -> (upstream as Flow<Any?>).collect(FlowMapper(collector, 7, data as EventFilter))

            // The handler runs with the downstream collector as its receiver, so it can emit a
            // fallback value. Like any catch, it sees only upstream exceptions; a throw inside the
            // collector itself still propagates.
            6 -> (upstream as Flow<Any?>)
                .catch { e ->
                    (data as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, e)
                }
                .collect(collector)
            // The predicate gets the throwable and a zero-based attempt count, so the first
            // failure arrives with attempt 0. Returning true resubscribes upstream; returning
            // false rethrows.
            7 -> (upstream as Flow<Any?>)
                .retryWhen { e, attempt ->
                    (data as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, e, attempt)
                }
                .collect(collector)

            8 -> {
                // The array must hold at least as many flows as the branch reads. Extra entries
                // are ignored, and too few throw ArrayIndexOutOfBoundsException.
                val flows = upstream as Array<Flow<Any?>>
                // Nothing is emitted until every flow has produced a value. After that, each new
                // value from any flow emits the transform of the latest values of all of them.
                combine(
                    flows[0], flows[1], flows[2],
                    data as suspend (Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }
            9 -> {
                val flows = upstream as Array<Flow<Any?>>
                combine(
                    flows[0], flows[1], flows[2], flows[3],
                    data as suspend (Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }
            10 -> {
                val flows = upstream as Array<Flow<Any?>>
                combine(
                    flows[0], flows[1], flows[2], flows[3], flows[4],
                    data as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }

            11 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 9, data as StoreRepository)
            )
            12 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 10, data as MatchDetailRepository)
            )
            13 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 11, data as PlayerDetailRepository)
            )
            14 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 12, data as PlayersRepository)
            )
            15 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 13, data as StandingsViewModel)
            )
            16 -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 14, data as VideoPlaylistRepository)
            )
            // This is the only branch that uses MappingCollector, with the data passed before the
            // number 25.
            17 -> (upstream as Flow<Any?>).collect(
                MappingCollector(collector, data as ContentMapping, 25)
            )
            else -> (upstream as Flow<Any?>).collect(
                FlowMapper(collector, 18, data as ItemMapper)
            )
        }
    }
}
