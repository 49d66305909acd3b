/*
 * Adapts flow values for downstream collectors: one collector class picks a conversion by the
 * integer index fixed at construction, and each emit hands the incoming value to that branch
 * before filtering, converting or passing it on. Many branches turn a ConnectionState into a
 * screen or result state, forwarding ConnectionInit and ConnectionClosed and mapping only the
 * ConnectionOpen payload. Others read a Preferences key with a fallback, unwrap DataStore State,
 * turn a Compose Size or Constraints into an image request size, or wrap shared paging events as
 * new PagingData. A value of the wrong type for the chosen index fails with ClassCastException,
 * and any index outside 0 to 25 falls to the last branch.
 */
package app.paging.content

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.paging.ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW
import androidx.paging.MulticastedPagingData
import androidx.paging.PagingData
import app.auth.LoginTokens
import app.auth.session.AuthSession
import app.category.CategoryKeys
import app.category.model.Category
import app.club.model.RblGroup
import app.events.EventType
import app.flow.ops.ErrorResult
import app.flow.ops.Loading
import app.flow.ops.SuccessResult
import app.flow.state.ConnectionClosed
import app.flow.state.ConnectionInit
import app.flow.state.ConnectionOpen
import app.flow.state.ConnectionState
import app.flow.state.ErrorInfo
import app.lineup.toLineupPair
import app.solvolin.PlayerState
import app.solvolin.data.SolvoLinRepository
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.TickerEvent
import app.livescore.Event2
import app.livescore.LiveLineup
import app.livescore.LiveMatchday
import app.livescore.LiveStatistics
import app.logging.logError
import app.footer.MatchData
import app.matchui.MatchUiUtils
import app.permission.PermissionsUiState
import app.player.PlayerStateChanged
import app.playerstate.PlayerStateUpdate
import app.preferences.PagingKeys
import app.screens.player.PlayerDetailContent
import app.screens.player.PlayerErrorContent
import app.screens.player.PlayerLoading
import app.screens.team.ErrorContent
import app.screens.team.TeamContent
import app.screens.team.TeamLoading
import app.state.StateSource
import app.statistics.buildMatchStatGroups
import app.teamplayer.TeamPlayerDetail
import app.teamplayer.TeamWithPlayers
import app.teamplayer.TeamsOverviewTab
import app.ticker.mapCardEvent
import app.ticker.mapEventDto
import app.ticker.mapGoalEvent
import app.ticker.mapPlayerOffEvent
import app.ticker.mapPlayerOnEvent
import app.user.token.TokenKeys
import coil.size.Dimension
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.math.roundToInt
import app.sizing.Size as CoilSize

/**
 * Collector that maps each upstream value according to [index] and forwards the result downstream.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val index: Int,
) : FlowCollector<Any?> {

    /**
     * Accepts an extra middle argument and discards it, so the branch still depends on index
     * alone.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, index: Int) : this(downstream, index)

    /**
     * Suspends until the downstream emit returns, so nothing is buffered here; an exception thrown
     * in a branch propagates to the upstream flow and ends collection.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // The original value is forwarded, not the truncated Int: 3.7 becomes 3 and passes as
            // 3.7, 0.9 becomes 0 and is dropped, and any negative number is dropped.
            0 -> {
                val i = (value as Number).toInt()
                if (i > 0) {
                    downstream.emit(value)
                }
            }
            // Same positive-only filter as index 0.
            1 -> {
                val i = (value as Number).toInt()
                if (i > 0) {
                    downstream.emit(value)
                }
            }
            2 -> {
                // The else arm turns any ConnectionState outside the three handled kinds into a
                // NoWhenBranchMatchedException instead of a silent drop.
                val mapped = when (val c2 = (value as ConnectionState)) {
                    is ConnectionInit -> Loading
                    is ConnectionOpen<*> -> SuccessResult(c2.data)
                    is ConnectionClosed -> ErrorResult(c2.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(mapped)
            }
            3 -> {
                // Wraps the permission state as an open connection so it reaches the downstream as
                // a loaded value.
                val permissionsUiState = value as PermissionsUiState
                downstream.emit(ConnectionOpen(permissionsUiState))
            }
            4 -> {
                // Each player state is forwarded wrapped in PlayerStateChanged, with no filtering
                // of repeats.
                val playerState = value as PlayerState
                downstream.emit(PlayerStateChanged(playerState))
            }
            5 -> {
                // A Data state emits its stored value; a ReadException rethrows the stored read
                // error and so ends the flow, and UnInitialized or Final throw
                // IllegalStateException.
                val c = value as State<*>
                when (c) {
                    is Data<*> -> downstream.emit(c.value)
                    is ReadException<*> -> throw c.readException
                    is UnInitialized, is Final<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // ConnectionInit is matched by equality here while the other two kinds are matched
                // by type; an open payload that is not a TeamWithPlayers throws
                // ClassCastException.
                val teamUiState = (value as ConnectionState).let {
                    when {
                        it == ConnectionInit -> TeamLoading
                        it is ConnectionOpen<*> -> TeamContent(it.data as TeamWithPlayers)
                        it is ConnectionClosed -> ErrorContent(it.error)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                downstream.emit(teamUiState)
            }
            7 -> {
                // Same mapping as the team branch, but the open payload must be a TeamPlayerDetail
                // and the states are the player screen's loading, content and error types.
                val playerUiState = (value as ConnectionState).let {
                    when {
                        it == ConnectionInit -> PlayerLoading
                        it is ConnectionOpen<*> -> PlayerDetailContent(it.data as TeamPlayerDetail)
                        it is ConnectionClosed -> PlayerErrorContent(it.error)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                downstream.emit(playerUiState)
            }
            8 -> {
                // Init and closed states pass through unchanged; only an open state carrying a
                // list of raw events is converted.
                val state = value as ConnectionState
                when (state) {
                    is ConnectionClosed, is ConnectionInit -> downstream.emit(state)
                    is ConnectionOpen<*> -> {
                        // The list cast is unchecked, so a wrong element type surfaces only when
                        // the loop reads that element.
                        val data = state.data as List<Event2>
                        val tickerEvents = mutableListOf<TickerEvent>()

                        // Events that fail to map are logged and skipped.
                        for (event in data) {
                            // The block yields null when the event's typed payload is absent,
                            // which skips that event without logging; a thrown exception is
                            // caught, logged and also skips it.
                            val result = runCatching {
                                // A null result from mapEventDto is turned into an exception so
                                // that it is logged below rather than dropped silently.
                                val eventDto = mapEventDto(event.event)
                                    ?: throw IllegalStateException("eventDto could not be mapped!")

                                // Goal, card, player-off and player-on events need their matching
                                // nested payload; a missing payload returns null from runCatching.
                                when (event.event.eventType) {
                                    EventType.GOAL -> mapGoalEvent(
                                        event.goalEvent?.goalEvent
                                            ?: return@runCatching null, eventDto
                                    )
                                    EventType.CARD -> mapCardEvent(
                                        event.cardEvent?.cardEvent
                                            ?: return@runCatching null, eventDto
                                    )
                                    EventType.PLAYER_OFF -> mapPlayerOffEvent(
                                        event.playerOffEvent?.playerOffEvent
                                            ?: return@runCatching null, eventDto
                                    )
                                    EventType.PLAYER_ON -> mapPlayerOnEvent(
                                        event.playerOnEvent?.playerOnEvent
                                            ?: return@runCatching null, eventDto
                                    )
                                    // Kick-off, half-time and final-whistle events are built from
                                    // the common event data alone.
                                    EventType.KICK_OFF -> KickOffEvent(eventDto)

                                    EventType.HALF_TIME -> HalfTimeEvent(eventDto)
                                    EventType.FINAL_WHISTLE -> FinalWhistleEvent(eventDto)
                                    else -> error("Invalid eventType=${event.event.eventType} in Event=$event")

                                }
                            }

                            // Only the exception message is logged, and the loop continues with
                            // the next event.
                            result.exceptionOrNull()?.run {
                                logError("Failed to map GetSolvoLinEventsQuery.Event due to ", message, "SolvoLinPastEventsMapper")
                            }
                            (result.getOrNull() as TickerEvent?)?.let(tickerEvents::add)
                        }
                        // Input order is kept, and an open state is emitted even when every event
                        // was skipped, giving an empty list.
                        downstream.emit(ConnectionOpen(tickerEvents))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val preference = value as Preferences
                // Emits an empty string when no access token is stored.
                downstream.emit(preference[TokenKeys.ACCESS_TOKEN_KEY] ?: "")
            }
            10 -> {
                val preference = value as Preferences
                // Emits an empty string when no refresh token is stored.
                downstream.emit(preference[TokenKeys.REFRESH_TOKEN_KEY] ?: "")
            }
            11 -> {
                val connectionState = value as ConnectionState
                when (connectionState) {
                    is ConnectionInit, is ConnectionClosed -> downstream.emit(connectionState)
                    is ConnectionOpen<*> -> {
                        // The payload cast sits outside runCatching, so a wrong payload type
                        // throws, while a failure inside toGameWeek is logged and becomes a
                        // ConnectionClosed carrying the exception message.
                        val data = connectionState.data as LiveMatchday
                        runCatching { MatchUiUtils.toGameWeek(data) }.onFailure {
                            logError(
                                "Failed to map to SolvoLinGameWeek due to ",
                                it.message,
                                SolvoLinRepository::class.simpleName
                            )
                        }.fold(onSuccess = { gameWeek -> downstream.emit(ConnectionOpen(gameWeek)) },
                            onFailure = {
                                downstream.emit(
                                    ConnectionClosed(
                                        ErrorInfo(it.message)
                                    )
                                )
                            })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val connectionState = value as ConnectionState
                when (connectionState) {
                    is ConnectionInit, is ConnectionClosed -> downstream.emit(connectionState)
                    is ConnectionOpen<*> -> {
                        val data = connectionState.data as LiveLineup
                        // As in the gameweek branch, a failing lineup conversion is logged and
                        // emitted as a ConnectionClosed instead of ending the flow.
                        runCatching { data.toLineupPair() }.onFailure {
                            logError(
                                "Failed to map to SolvoLinLineup due to ",
                                it.message,
                                SolvoLinRepository::class.simpleName
                            )
                        }.fold(onSuccess = { lineups ->
                            downstream.emit(ConnectionOpen(lineups))
                        }, onFailure = {
                            downstream.emit(
                                ConnectionClosed(
                                    ErrorInfo(it.message)
                                )
                            )
                        })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val connectionState = value as ConnectionState
                when (connectionState) {
                    is ConnectionInit, is ConnectionClosed -> downstream.emit(connectionState)
                    is ConnectionOpen<*> -> {
                        val data = connectionState.data as LiveStatistics
                        // Statistics follow the same pattern: a successful build is emitted as
                        // open, and a thrown exception becomes a closed state carrying its
                        // message.
                        runCatching { buildMatchStatGroups(data) }.onFailure {
                            logError(
                                "Failed to map to SolvoLinStatistics due to ",
                                it.message,
                                SolvoLinRepository::class.simpleName
                            )
                        }.fold(onSuccess = { statistics ->
                            downstream.emit(ConnectionOpen(statistics))
                        }, onFailure = {
                            downstream.emit(
                                ConnectionClosed(
                                    ErrorInfo(it.message)
                                )
                            )
                        })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                // Declared as var because the open case replaces it with the session-wrapped state
                // before emitting.
                var connectionState = value as ConnectionState

                if (connectionState is ConnectionClosed || connectionState is ConnectionInit) {
                    downstream.emit(connectionState)
                } else {
                    // Any state that is neither closed, init nor open throws
                    // NoWhenBranchMatchedException.
                    if (connectionState !is ConnectionOpen<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The access, refresh and id tokens are copied one to one into an AuthSession,
                    // which is emitted inside a new open state.
                    val loginTokens = connectionState.data as LoginTokens
                    connectionState = ConnectionOpen(
                        AuthSession(
                            accessToken = loginTokens.accessToken,
                            refreshToken = loginTokens.refreshToken,
                            idToken = loginTokens.idToken
                        )
                    )
                    downstream.emit(connectionState)
                }
            }
            15 -> {
                // Nulls are dropped and every other value passes unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // Converts the measured size into an image request size; non-positive sizes are skipped.
                val size = value as Size
                // An unspecified size requests the original image size; otherwise both sides must
                // be at least 0.5, so a width of 0.3 skips the emit even though it is positive,
                // and 99.6 rounds to 100 pixels.
                val coilSize = if (size.isUnspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = size.width
                    // An infinite side becomes Dimension.Undefined because it has no pixel count
                    // to round to.
                    val widthDimension = if (width.isFinite()) {
                        Dimension.Pixels(size.width.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    val height = size.height
                    val heightDimension = if (height.isFinite()) {
                        Dimension.Pixels(size.height.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    CoilSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            17 -> {
                // Converts layout constraints into an image request size; zero constraints are skipped.
                val constraints = value as Constraints
                // Zero constraints emit nothing; otherwise a bounded side uses its maximum, for
                // example maxWidth 300 gives Pixels(300), and an unbounded side becomes Undefined.
                val coilSize = if (constraints.isZero) {
                    null
                } else {
                    val widthDimension = if (constraints.hasBoundedWidth) {
                        Dimension.Pixels(constraints.maxWidth)
                    } else {
                        Dimension.Undefined
                    }
                    val heightDimension = if (constraints.hasBoundedHeight) {
                        Dimension.Pixels(constraints.maxHeight)
                    } else {
                        Dimension.Undefined
                    }
                    CoilSize(widthDimension, heightDimension)
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            18 -> {
                val state = value as ConnectionState

                when (state) {
                    is ConnectionOpen<*> -> {
                        // Each tab's index is its group's position in the list, so the second
                        // group gets index 1, and each team is reduced to its rblTeamInfo.
                        val data = (state.data as List<RblGroup>).mapIndexed { index, group ->
                            TeamsOverviewTab(
                                index = index,
                                name = group.name,
                                teams = group.rblTeams.map { it.rblTeamInfo })

                        }
                        downstream.emit(ConnectionOpen(data))
                    }
                    is ConnectionInit, is ConnectionClosed -> {
                        downstream.emit(state)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val preferences = value as Preferences
                // Falls back to the id of Category.ALL when no category has been stored.
                downstream.emit((preferences[CategoryKeys.CATEGORY_KEY] ?: Category.ALL.id))
            }
            20 -> {
                val state = value as ConnectionState

                when (state) {
                    is ConnectionOpen<*> -> {
                        val matchData = state.data as MatchData

                        // A null result from e_2.D is emitted as a ConnectionClosed with a fixed
                        // message instead of an open state.
                        val newState =
                            e_2.D(matchData.matchDto)?.let { ConnectionOpen(it) } ?: ConnectionClosed(ErrorInfo("Failed to map MatchData!"))
                        downstream.emit(newState)
                    }
                    is ConnectionInit, is ConnectionClosed -> {
                        downstream.emit(state)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                // Exposes the shared page events as new paging data that keeps the parent's receivers.
                val multicasted = value as MulticastedPagingData<Any>
                // The parent supplies the UI and hint receivers, so the new PagingData keeps
                // sending hints and UI actions to the parent's receivers.
                val parent = multicasted.parent
                // Collection reads the accumulated shared event flow, reports start and completion
                // of the page event flow to the tracker when there is one, and the trailing lambda
                // supplies the cached event.
                val pagingData = PagingData(
                    multicasted.accumulated.downstreamFlow
                        .onStart { multicasted.tracker?.onStart(PAGE_EVENT_FLOW) }
                        .onCompletion { multicasted.tracker?.onComplete(PAGE_EVENT_FLOW) },
                    parent.uiReceiver,
                    parent.hintReceiver,
                ) { multicasted.accumulated.getCachedEvent() }

                // A new PagingData is emitted for each multicasted value received.
                downstream.emit(pagingData)
            }
            22 -> {
                val pair = value as Pair<*, *>
                // Only the second element is forwarded, and nothing is emitted when it is null;
                // the first element is ignored.
                pair.second?.let { downstream.emit(it) }
            }
            23 -> {
                val unit = value as Unit
                // Unit signals completion, so it is wrapped as an open connection with no payload
                // of interest.
                downstream.emit(ConnectionOpen(unit))
            }
            24 -> {
                val preferences = value as Preferences
                // Paging counts as disabled when the key is absent.
                downstream.emit(preferences[PagingKeys.ENABLED_KEY] ?: false)
            }

            25 -> {
                val source = value as StateSource

                // The state derived from the source by MatchUiUtils.stateOf is emitted as is.
                downstream.emit(MatchUiUtils.stateOf(source))
            }
            else -> {
                // Every index not listed above lands here and is treated as a PlayerState, wrapped
                // as PlayerStateUpdate rather than the PlayerStateChanged of index 4.
                val f = value as PlayerState
                downstream.emit(PlayerStateUpdate(f))
            }
        }
    }
}
