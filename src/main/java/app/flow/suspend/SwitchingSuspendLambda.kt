/*
 * Packs many two-argument suspend bodies into one function object, and `caseIndex` picks which
 * body each invocation runs. Most bodies take a `FlowCollector` as the first argument and emit
 * values built from the second argument and `captured`. Only cases 9 and 11 return a value of
 * their own: a screen model and a paging generation. Case 8 creates the instance that runs case 9
 * and hands it its selected index, so the two work as a pair. Cases 11 and 12 are another pair:
 * case 11 builds each paging generation from the previous one, and case 12 turns a generation into
 * `PagingData`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.flow.suspend

import android.util.Log
import androidx.paging.MulticastedPagingData
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagerStartAction
import androidx.paging.PagingData
import app.club.model.FixtureState
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.MatchState
import app.club.model.MatchStatus
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.flows.FlowWrapper
import app.graphql.queries.OperationContext
import app.login.data.LoginRepository
import app.login.data.LoginCall
import app.login.data.LoginMapper
import app.login.data.LoginService
import app.login.session.SessionMapper
import app.login.status.SessionStatusTransform
import app.match.MatchTab
import app.model.Operation
import app.news.EventsCardState
import app.news.EventsEmptyState
import app.news.EventsLiveState
import app.news.IdleState
import app.news.LoadingState
import app.news.MatchCardState
import app.news.NewsViewModel
import app.news.NoneState
import app.news.ReadyState
import app.news.ScreenModel
import app.profile.login.LoginSessionProducer
import app.profile.login.LoginViewModel
import app.profile.session.ErrorSession
import app.profile.session.SessionError
import app.profile.session.SessionId
import app.profile.session.SessionLoader
import app.profile.session.SessionState
import app.request.EmptyResult
import app.request.ErrorResult
import app.request.LoadingResult
import app.request.OperationResult
import app.request.SuccessResult
import app.ui.sort.OrderComparator
import app.util.FlowBuilders
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Two-argument suspend lambdas used by several flows; [caseIndex] selects the body
 * and [captured] holds the value the chosen body works on.
 */
class SwitchingSuspendLambda private constructor(
    private val caseIndex: Int,
    private val captured: Any?,
    // Only used by case 9: the index handed over by case 8.
    private val selectedIndex: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Ignores the continuation and leaves `selectedIndex` at 0, so instances built here can run
     * any case except 9 in a useful way.
     */
    constructor(completion: Continuation<Any?>?, captured: Any?, caseIndex: Int) : this(caseIndex, captured, 0)

    /**
     * Always runs case 9, with the view model as `captured` and the index chosen in case 8.
     */
    constructor(model: NewsViewModel, selectedIndex: Int, completion: Continuation<Any?>?) : this(9, model, selectedIndex)

    /**
     * Same as the first constructor with the first two parameters swapped: the continuation is
     * dropped and `selectedIndex` is 0.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, captured, 0)

    /**
     * Any `caseIndex` outside 0–12 falls through to the `else` branch, which expects `second` to
     * be a `String`.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // `captured` must be a factory function, and it is called again on every
                // invocation. `emitAll` suspends until the produced flow completes.
                collector.emitAll((captured as () -> Flow<Any?>)())
                Unit
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val operationResult = second as OperationResult<*>
                // The returned flag tells whether collection goes on.
                when (operationResult) {
                    is SuccessResult<*>, is EmptyResult -> false
                    is LoadingResult -> {
                        // Loading results are passed on and collection goes on; success and
                        // empty results are not emitted at all.
                        collector.emit(operationResult)
                        true
                    }
                    is ErrorResult -> {
                        // Error results are only printed, tagged with the operation type from
                        // `captured`, which must be an `Operation`. They are not emitted, and the
                        // true result keeps collection going.
                        println("Received general error while executing operation ${(captured as Operation).type.name}: ${operationResult.requestError}")
                        true
                    }
                    else -> {
                        // Any other `OperationResult` subtype is emitted like a loading result.
                        collector.emit(operationResult)
                        true
                    }
                }
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val sessionState = second as SessionState
                val loader = captured as SessionLoader
                // An error session becomes a single `SessionError` carrying the loader's message.
                // A session id becomes a login request.
                val sessionFlow: Flow<Any?> = when (sessionState) {
                    is ErrorSession -> flowOf(SessionError(loader.message))
                    is SessionId -> {
                        val repository: LoginRepository = loader.repository
                        // The session value becomes a cookie string, so a value of "abc" gives
                        // "JSESSIONID=abc".
                        val cookie = "JSESSIONID=" + sessionState.value
                        val service = repository.service as LoginService
                        val api = service.api
                        // The login response is mapped to a session and then to a status.
                        // `mapLatest` and `transformLatest` cancel work on an older value when a
                        // newer one arrives.
                        val loginFlow = FlowBuilders.requestFlow(LoginMapper(2, null), LoginCall(api, cookie, null))
                        FlowWrapper(loginFlow, 8)
                            .mapLatest(SessionMapper(repository, null))
                            .transformLatest(SessionStatusTransform(3, null, 1))
                    }
                }
                // Emits every value of the chosen flow before this invocation returns.
                collector.emitAll(sessionFlow)
                Unit
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                // A one-argument adapter: the captured function's result for `second` is emitted
                // unchanged.
                collector.emit((captured as suspend (Any?) -> Any?)(second))
                Unit
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // The array needs at least three elements, and any extra ones are ignored. Cases
                // 5, 6 and 7 do the same with five, five and two elements.
                collector.emit((captured as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2]))
                Unit
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                collector.emit((captured as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3]))
                Unit
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                collector.emit(
                    (captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(
                        values[0],
                        values[1],
                        values[2],
                        values[3],
                        values[4]
                    )
                )
                Unit
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                collector.emit((captured as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
                Unit
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                // Any `Number` is accepted and truncated, so 2.7 gives tab index 2.
                val index = (second as Number).toInt()
                val model = captured as NewsViewModel
                val matchFlow = model.matchRepository.observeMatch(NewsViewModel.matchRequest(model, index))
                val events = model.solvoLin.events
                // Each match state and events state is combined by a case-9 instance that carries
                // this index. A new screen model is produced whenever either flow emits.
                collector.emitAll(combine(matchFlow, events, SwitchingSuspendLambda(model, index, null)))
                Unit
            }
            9 -> {
                // `first` is the latest value of the match flow, and `second` is the latest value
                // of the events flow.
                val connection = first as ConnectionState
                val solvoLinEvents = second as SolvoLinEventsState
                val model = captured as NewsViewModel
                val matchCard: MatchCardState = when (connection) {
                    ConnectionInit -> ReadyState
                    is ConnectionClosed -> IdleState
                    is ConnectionOpen -> {
                        val match = connection.value as MatchState
                        // A live match records its id and starts the job, while any other status
                        // cancels it. `start` on an already running job has no effect.
                        if (match.status == MatchStatus.Live) {
                            model.matchId = match.id
                            model.solvoLinJob.start()
                        } else {
                            model.solvoLinJob.cancel(null)
                        }
                        LoadingState(match)
                    }
                }
                // The events branch runs after the connection branch and can start or cancel the
                // same job again. Within one call, its choice is the one that stands.
                val eventsCard: EventsCardState = when (solvoLinEvents) {
                    is PlayedState -> {
                        val match = (solvoLinEvents.data as GameWeekMatchWithCompetition).match
                        // A played fixture stops the job. Any other fixture state restarts
                        // tracking for that match id.
                        if (match.state == FixtureState.PLAYED) {
                            model.solvoLinJob.cancel(null)
                        } else {
                            model.matchId = match.id
                            model.solvoLinJob.start()
                        }
                        NoneState(match)
                    }
                    is EmptyState -> EventsEmptyState
                    LiveMatchState -> EventsLiveState
                }
                // The tab list is rebuilt and sorted on every emission, and the result is a new
                // list.
                val tabs = MatchTab.entries.toList().sortedWith(OrderComparator(13))
                ScreenModel(matchCard, eventsCard, selectedIndex, tabs)
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val pagingData = second as PagingData<Any>
                // `captured` must be the scope that the multicast paging data uses.
                collector.emit(MulticastedPagingData(captured as CoroutineScope, pagingData))
                Unit
            }
            11 -> {
                // This is null on the first generation, which then starts from the fetcher's
                // initial key with no previous state.
                val previousGeneration = first as PageFetcher.GenerationInfo<Any, Any>?
                val fetcher = captured as PageFetcher<Any, Any>
                // The previous paging source, if any, is passed along so the fetcher can use it
                // when it creates the new one.
                val pagingSource = fetcher.generateNewPagingSource(previousGeneration?.snapshot?.pagingSource)
                var previousPagingState = previousGeneration?.snapshot?.currentPagingState()
                // Fall back to the last generation's state when the current one has no pages or anchor.
                if (previousPagingState?.pages.isNullOrEmpty() && previousGeneration?.state?.pages.isNullOrEmpty() == false) {
                    previousPagingState = previousGeneration.state
                }
                // This check runs after the pages check and on its own. The stored state can
                // replace the current one for a missing anchor even when the current one has
                // pages.
                if (previousPagingState?.anchorPosition == null && previousGeneration?.state?.anchorPosition != null) {
                    previousPagingState = previousGeneration.state
                }
                // With no state to refresh from, the fetcher's initial key is used. Otherwise the
                // new source derives the key from the chosen state, and that key may be null.
                val initialKey: Any? = if (previousPagingState == null) {
                    fetcher.initialKey
                } else {
                    pagingSource.getRefreshKey(previousPagingState).also { refreshKey ->
                        if (Log.isLoggable("Paging", Log.DEBUG)) {
                            Log.d("Paging", "Refresh key $refreshKey returned from PagingSource $pagingSource", null)
                        }
                    }
                }
                // The old snapshot is closed and its job cancelled only after its state has been
                // read above, because reading it afterwards could miss the pages and anchor.
                previousGeneration?.snapshot?.close()
                previousGeneration?.job?.cancel()
                // The chosen state is stored with the new generation, which gives the next refresh
                // its fallback.
                PageFetcher.GenerationInfo(
                    snapshot = PageFetcherSnapshot(
                        initialKey = initialKey,
                        pagingSource = pagingSource,
                        config = fetcher.config,
                        retryFlow = fetcher.retryEvents.flow,
                        previousPagingState = previousPagingState,
                        jumpCallback = fetcher::refresh
                    ),
                    state = previousPagingState,
                    job = Job()
                )
            }
            12 -> {
                val collector = first as FlowCollector<Any?>
                val generation = second as PageFetcher.GenerationInfo<Any, Any>
                val fetcher = captured as PageFetcher<Any, Any>
                // Each generation's page events are preceded by the start action when collection
                // begins.
                val downstreamFlow = generation.snapshot.pageEventFlow.onStart(PagerStartAction())
                // Retries go through the fetcher's shared retry events, and access hints go to
                // this generation's snapshot only.
                collector.emit(
                    PagingData(
                        flow = downstreamFlow,
                        uiReceiver = fetcher.PagerUiReceiver(fetcher.retryEvents),
                        hintReceiver = fetcher.PagerHintReceiver(generation.snapshot)
                    )
                )
                Unit
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                // Empty or whitespace-only text, such as "  ", yields a single
                // `ConnectionOpen(null)` and starts no request.
                val sessionFlow: Flow<Any?> = if (query.isBlank()) {
                    flowOf(ConnectionOpen(null))
                } else {
                    val loginViewModel = (captured as OperationContext).loginViewModel as LoginViewModel
                    // The login view model must be reachable through the captured
                    // `OperationContext`. The producer receives the query unchanged.
                    channelFlow(LoginSessionProducer(loginViewModel, query, null))
                }
                collector.emitAll(sessionFlow)
                Unit
            }
        }
    }
}
