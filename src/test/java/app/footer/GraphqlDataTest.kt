package app.footer

import app.club.model.FixtureState
import app.club.model.MatchStatus
import app.club.model.Period
import app.club.model.Score
import app.dto.toMatch
import app.livescore.GetSolvoLinGameWeekQuery
import app.repository.toGameWeek
import app.schema.TeamCategory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.toJsonString
import com.apollographql.apollo3.api.variables
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The operations' adapters on real responses, and the mapping to the app's models. */
@RunWith(RobolectricTestRunner::class)
class GraphqlDataTest {
    private val team = { id: String, name: String, short: String ->
        """{"__typename": "TeamDto", "id": "$id", "clubName": "$name", "teamImage": null, "code": "X", "shortName": "$short"}"""
    }

    private val newsMatch = """{"data": {"startpage": {"matchData": {"__typename": "MatchDto",
        "matchId": "m-1", "date": "2025-09-20", "time": "15:30", "week": 4, "competitionId": "c-1",
        "competitionName": "Liga Nord", "competitionImage": null, "competitionCode": "BUN",
        "scores": {"halftimeScore": {"__typename": "Score", "home": 0, "away": 1}, "totalScore": {"__typename": "Score", "home": 2, "away": 1}},
        "homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}, "awayTeam": ${team("t-2", "FC Welbetra", "Welbetra")},
        "matchReportFullUrl": null, "stage": {"name": "Hauptrunde"}, "matchState": "Live",
        "matchDetailPageUrl": "/de/spiele/m-1", "venue": {"__typename": "VenueDto", "shortName": "Haldenstadion"}}}}}"""

    private val query = GetNewsMatchQuery(Optional.Absent, false)

    @Test
    fun newsMatchResponseReachesTheMatchModel() {
        val data = query.parseJsonResponse(newsMatch).data as MatchQueryData
        val match = checkNotNull(data.startpage?.matchData?.matchDto?.toMatch())

        assertEquals("m-1", match.id)
        assertEquals(MatchStatus.Live, match.matchState)
        assertEquals("Welbetra", match.awayTeam.shortName)
        assertEquals(LocalDate.of(2025, 9, 20), match.date)
        assertEquals(LocalTime.of(15, 30), match.time)
        assertEquals(Score(2, 1), match.fullTimeMatchScore)
        assertEquals(Score(0, 1), match.halfTimeMatchScore)
        assertEquals("Haldenstadion", match.venue?.shortName)
    }

    @Test
    fun aMatchWithoutTeamsIsDroppedAndUnknownStatesArePlanned() {
        val withoutHome = newsMatch.replace(""""homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}""", """"homeTeam": null""")
        val data = query.parseJsonResponse(withoutHome).data as MatchQueryData
        assertNull(data.startpage?.matchData?.matchDto?.toMatch())

        val unknown = query.parseJsonResponse(newsMatch.replace("\"Live\"", "\"Abandoned\"")).data as MatchQueryData
        assertEquals(MatchStatus.Planned, unknown.startpage?.matchData?.matchDto?.toMatch()?.matchState)
    }

    @Test
    fun adaptersWriteWhatTheyRead() {
        val data = query.parseJsonResponse(newsMatch).data!!
        val written = query.adapter().toJsonString(data)
        assertEquals(data, query.parseJsonResponse("""{"data": $written}""").data)
    }

    @Test
    fun variablesLeaveOutAnAbsentCategory() {
        assertEquals(
            mapOf("isTopNews" to false, "platform" to "app", "language" to "de"),
            query.variables(CustomScalarAdapters.Empty).valueMap,
        )
        val withCategory = GetNewsMatchQuery(Optional.Present(TeamCategory.WOMEN), true)
        assertEquals("WOMEN", withCategory.variables(CustomScalarAdapters.Empty).valueMap["category"])
    }

    @Test
    fun gameWeekMapsStatusesAndDropsMatchesItCannotRead() {
        val match = { id: String, status: String, period: String ->
            """{"matchId": "$id", "matchStart": "2025-09-20T13:30:00Z", "matchStatus": "$status", "matchTime": "67",
               "homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}, "awayTeam": ${team("t-2", "FC Welbetra", "Welbetra")},
               "scores": {"totalScore": {"__typename": "Score", "home": 1, "away": 1}, "halftimeScore": null}, "currentPeriodId": $period}"""
        }
        val response = """{"data": {"liveMatchday": {"week": "4", "competitionName": "Liga Nord", "competitionCode": "BUN",
            "competitionImage": null, "matches": [{"__typename": "MatchesByDateDto", "date": "2025-09-20", "matches": [
            ${match("m-1", "RBL_LIVE", "2")}, ${match("m-2", "FIXTURE", "null")}, ${match("m-3", "CANCELLED", "null")}]}]}}}"""
        val gameWeek = checkNotNull(GetSolvoLinGameWeekQuery("m-1").parseJsonResponse(response).data?.liveMatchday).toGameWeek()

        val matches = gameWeek.matches.single().matches
        assertEquals(listOf("m-1", "m-2"), matches.map { it.matchId })
        val live = matches.first()
        assertEquals(FixtureState.PLAYING, live.matchStatus)
        assertTrue(live.isRblMatch)
        assertEquals(Period.SECOND_HALF, live.period)
        assertEquals(Score(1, 1), live.totalScore)
        assertEquals(FixtureState.FIXTURE, matches[1].matchStatus)
        assertFalse(matches[1].isRblMatch)
    }
}
