package app.repository

import com.apollographql.apollo3.api.Optional
import app.dto.toMatch
import app.schema.TeamCategory
import app.footer.MatchQueryData
import app.footer.GetNewsMatchQuery
import android.util.Log
import app.apollo.ApolloClientHolder
import app.club.model.CompetitionCode
import app.club.model.FixtureState
import app.club.model.GameWeek
import app.club.model.GameWeekMatch
import app.club.model.GameWeekMatchesByDate
import app.club.model.Period
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.dto.toScore
import app.dto.toTeam
import app.connection.connectionFlow
import app.livescore.GetSolvoLinEventsQuery
import app.livescore.GetSolvoLinGameWeekQuery
import app.livescore.GetSolvoLinStatisticsQuery
import app.dalnerix.Statistics
import app.socket.SocketSession
import app.socket2.SocketManager
import app.solvolin.event.TickerEvent
import app.solvolin.model.ApiSolvoLinLiveEvent
import app.ticker.TickerMappers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import app.livescore.LiveLineup
import app.livescore.LiveMatchday
import app.livescore.SolvoLinLineupQuery
import app.livescore.SolvoLinStandingsQuery
import app.club.model.Standings
import app.dalnerix.PositionSide
import app.dalnerix.SolvoLinLineup
import app.dalnerix.SolvoLinLineupGoalScored
import app.dalnerix.SolvoLinLineupOfficial
import app.dalnerix.SolvoLinLineupPlayer
import app.dalnerix.SolvoLinLineupSubstitution
import app.dalnerix.SolvoLinLineupTeam
import app.dto.toStandings
import app.match.dto.LineupPlayerDto
import app.match.dto.TeamLineupDto
import app.schema.SubstitutionType
import app.solvolin.event.CardType
import app.match.dto.Match
import app.schema.MatchStatus
import com.apollographql.apollo3.exception.ApolloException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The live ticker's data of a match: its game week, events, statistics, line-ups and standings
 * (the GetSolvoLin* queries), and its live events over the websocket at [liveTickerUrl]/matchId.
 */
class LiveTickerRepository(
    private val holder: ApolloClientHolder,
    private val okHttpClient: OkHttpClient,
    private val liveTickerUrl: String,
) {
    /** The startpage's match of a category (GetNewsMatchQuery); null when there is none. */
    fun startpageMatch(category: TeamCategory?, isTopNews: Boolean): Flow<app.club.model.Match?> = flow {
        val response = try {
            holder.apolloClient.query(GetNewsMatchQuery(Optional.presentIfNotNull(category), isTopNews)).execute()
        } catch (e: ApolloException) {
            null
        }
        emit((response?.data as? MatchQueryData)?.startpage?.matchData?.matchDto?.toMatch())
    }


    /** Init, then the game week around the match, or why there is none. */
    fun loadGameWeek(matchId: String): Flow<ConnectionState<GameWeek>> = flow {
        emit(ConnectionInit)
        emit(
            try {
                val response = holder.apolloClient.query(GetSolvoLinGameWeekQuery(matchId)).execute()
                val matchday = response.data?.liveMatchday
                when {
                    response.hasErrors() -> ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message }))
                    matchday == null -> ConnectionClosed(ErrorInfo("No game week for match $matchId"))
                    else -> ConnectionOpen(matchday.toGameWeek())
                }
            } catch (e: ApolloException) {
                ConnectionClosed(ErrorInfo(e.message))
            },
        )
    }

    /** Init, then the match's events in their order (those that can't be mapped left out), or why there are none. */
    fun loadEvents(matchId: String): Flow<ConnectionState<List<TickerEvent>>> =
        connectionFlow("No events for match $matchId", { holder.apolloClient.query(GetSolvoLinEventsQuery(matchId)).execute() }) { data ->
            data?.liveEvents?.let { TickerMappers.mapEvents(it.events) }
        }

    /** Init, then the match's statistics by section (only those with something to show), or why there are none. */
    fun loadStatistics(matchId: String): Flow<ConnectionState<Statistics>> =
        connectionFlow("No statistics for match $matchId", { holder.apolloClient.query(GetSolvoLinStatisticsQuery(matchId)).execute() }) { data ->
            data?.liveStatistics?.let(TickerMappers::buildMatchStatGroups)
        }

    /** Init, then both teams' line-ups, or why there are none. */
    fun loadLineup(matchId: String): Flow<ConnectionState<SolvoLinLineup>> =
        connectionFlow("No line-up for match $matchId", { holder.apolloClient.query(SolvoLinLineupQuery(matchId)).execute() }) { data ->
            data?.liveLineup?.toSolvoLinLineup()
        }

    /** Init, then the match's competition table (no row highlighted), or why there is none. */
    fun loadStandings(matchId: String): Flow<ConnectionState<Standings>> =
        connectionFlow("No standings for match $matchId", { holder.apolloClient.query(SolvoLinStandingsQuery(matchId)).execute() }) { data ->
            data?.liveStandings?.standingsDto?.toStandings(matchId)
        }

    /**
     * The match's live events as the websocket sends them (on connect those of the match so far,
     * then each new one), mapped; the socket is open while the flow is collected.
     */
    fun liveEvents(matchId: String): Flow<TickerEvent> = flow {
        val request = Request.Builder().url("$liveTickerUrl/$matchId").build()
        val session = SocketSession(okHttpClient, request, SocketManager(), Dispatchers.IO)
        session.start()
        try {
            var seen = 0
            // The session's list holds the decoded events newest first.
            session.messages.collect { messages ->
                messages.take(messages.size - seen).asReversed().forEach { message ->
                    (message as? ApiSolvoLinLiveEvent)?.let(TickerMappers::mapLiveEvent)?.let { emit(it) }
                }
                seen = messages.size
            }
        } finally {
            session.stop()
        }
    }
}

/** Both line-ups, or null when a side is missing. */
fun LiveLineup.toSolvoLinLineup(): SolvoLinLineup? {
    val home = homeTeamLineup?.teamLineup ?: return null
    val away = awayTeamLineup?.teamLineup ?: return null
    return SolvoLinLineup(home.toLineupTeam(), away.toLineupTeam())
}

private fun TeamLineupDto.toLineupTeam() = SolvoLinLineupTeam(
    teamId = teamId,
    teamName = teamName.orEmpty(),
    teamImage = teamImage,
    formationUsed = formationUsed,
    official = official?.let { SolvoLinLineupOfficial(it.playerId, it.firstName.orEmpty(), it.lastName.orEmpty(), it.position, it.image) },
    substitutes = substitutes.mapNotNull { it?.lineupPlayerDto?.toLineupPlayer() },
    startingPlayers = players.mapNotNull { it?.lineupPlayerDto?.toLineupPlayer() },
)

private fun LineupPlayerDto.toLineupPlayer() = SolvoLinLineupPlayer(
    playerId = playerId,
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    matchName = matchName,
    shirtNumber = shirtNumber,
    positionSide = PositionSide.entries.firstOrNull { it.name == positionSide?.name },
    image = image,
    substitutions = substitutions.map { SolvoLinLineupSubstitution(it.timeMin, it.subType == SubstitutionType.ON) },
    scoredGoals = scoredGoals.map { SolvoLinLineupGoalScored(it.timeMin) },
    cards = cards.mapNotNull { card -> CardType.entries.firstOrNull { it.name == card.type?.name } },
)

/** Matches that can't be mapped are logged and left out of their day. */
fun LiveMatchday.toGameWeek() = GameWeek(
    week = week,
    competitionCode = CompetitionCode.values().firstOrNull { it.name == competitionCode },
    competitionName = competitionName,
    competitionImage = competitionImage,
    matches = matches.map { day ->
        val byDate = day.matchesByDate
        GameWeekMatchesByDate(
            date = LocalDate.parse(checkNotNull(byDate.date) { "MatchesByDate date cannot be null" }),
            matches = byDate.matches.mapNotNull { it?.toGameWeekMatch() },
        )
    },
)

private fun Match.toGameWeekMatch(): GameWeekMatch? {
    val result = runCatching {
        val status = matchStatus
        GameWeekMatch(
            matchId = matchId?.takeIf { it.isNotEmpty() } ?: error("matchId cannot be null or empty!"),
            // An ISO-8601 instant, shown in the device's zone.
            matchStartDateTime = Instant.parse(matchStart ?: error("matchStart cannot be null!")).atZone(ZoneId.systemDefault()),
            homeTeam = homeTeam?.teamDto?.toTeam() ?: error("homeTeam cannot be null!"),
            awayTeam = awayTeam?.teamDto?.toTeam() ?: error("awayTeam cannot be null!"),
            // The club's own statuses map like the plain ones; only isRblMatch keeps them apart.
            matchStatus = when (status) {
                MatchStatus.FIXTURE, MatchStatus.RBL_FIXTURE -> FixtureState.FIXTURE
                MatchStatus.PLAYING, MatchStatus.RBL_LIVE -> FixtureState.PLAYING
                MatchStatus.PLAYED, MatchStatus.RBL_PLAYED -> FixtureState.PLAYED
                else -> error("unhandled matchStatus=$status")
            },
            currentMatchTime = matchTime,
            totalScore = scores?.totalScore?.scoreDto?.toScore(),
            halfTimeScore = scores?.halftimeScore?.scoreDto?.toScore(),
            isRblMatch = status == MatchStatus.RBL_FIXTURE || status == MatchStatus.RBL_LIVE || status == MatchStatus.RBL_PLAYED,
            period = Period.entries.firstOrNull { it.id == currentPeriodId },
        )
    }
    result.exceptionOrNull()?.let { Log.d("LiveTickerRepository", "Failed to map Match=$this due to $it") }
    return result.getOrNull()
}
