/*
 * Checks that both TickerMappers entry points produce the same expected list from the same seven
 * events. mapEvents reads the Apollo-parsed answer of the events query, and mapLiveEvent reads
 * each event decoded by kotlinx.serialization from the websocket's flat form. The JSON answer is
 * built from string templates; the websocket test reuses its events array with one key renamed. In
 * the expected list each minute is one more than the sent timeMin, and each periodId becomes a
 * Period.
 */
package app.ticker

import app.club.model.Period
import app.club.model.Team
import app.livescore.GetSolvoLinEventsQuery
import app.solvolin.event.CardEvent
import app.solvolin.event.CardReason
import app.solvolin.event.CardType
import app.solvolin.event.EventMetadata
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.LivePlayer
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.model.ApiSolvoLinLiveEvent
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each kind of ticker event, from the events query's answer and from the websocket, as the ticker holds it. */
@RunWith(RobolectricTestRunner::class)
class TickerMappersTest {
    /**
     * The team's id, clubName, code and shortName line up with the welbetra Team below, and its
     * null teamImage matches the Team's null third field.
     */
    private val team = """{"__typename": "TeamDto", "id": "t-w", "clubName": "FC Welbetra", "code": "WEL", "teamImage": null, "shortName": "Welbetra"}"""
    /**
     * The image is null, so each LivePlayer's fourth field is null.
     */
    private fun player(first: String, last: String, number: String) =
        """{"__typename": "PlayerDto", "firstName": "$first", "lastName": "$last", "jerseyNumber": "$number", "image": null}"""
    /**
     * The rest text is put inside the object after periodId, so it must begin with a comma; every
     * event comes from team "t-w" with isRbl true and a null playerId.
     */
    private fun event(type: String, typename: String, min: Int, period: Int, rest: String = "") =
        """{"__typename": "$typename", "eventType": "$type", "timeMin": $min, "teamId": "t-w", "isRbl": true, "playerId": null, "periodId": $period$rest}"""

    // Kick-off, goal, card, player off and on (a substitution: the on names the off's eventId), half time, final whistle.
    private val answer = """{"data": {"liveEvents": {"events": [
        ${event("KICK_OFF", "PeriodStartEventDto", 0, 1)},
        ${event("GOAL", "GoalEventDto", 21, 1, """, "isGoalForRbl": true, "team": $team, "scoringPlayer": ${player("Lukas", "Brenner", "11")}""")},
        ${event("CARD", "CardEventDto", 37, 1, """, "cardType": "YELLOW", "cardReason": "TACTICAL_FOUL", "team": $team, "player": ${player("Levin", "Haas", "6")}""")},
        ${event("HALF_TIME", "PeriodEndEventDto", 45, 1)},
        ${event("PLAYER_OFF", "PlayerOffEventDto", 59, 2, """, "eventId": "e-6", "team": $team, "player": ${player("Til", "Engberg", "7")}""")},
        ${event("PLAYER_ON", "PlayerOnEventDto", 59, 2, """, "relatedEventId": "e-6", "team": $team, "player": ${player("Kai", "Lorenzen", "14")}""")},
        ${event("FINAL_WHISTLE", "PeriodEndEventDto", 93, 2)}
    ]}}}"""

    private val welbetra = Team("t-w", "FC Welbetra", null, "WEL", "Welbetra")
    /**
     * The true and null match each event's isRbl and playerId.
     */
    private fun meta(min: Int, period: Period) = EventMetadata(min, period, "t-w", true, null)
    /**
     * Minutes move up by one: the goal's timeMin 21 becomes 22, half time's 45 becomes 46, and the
     * final whistle's 93 becomes 94. A periodId of 1 gives FIRST_HALF and 2 gives SECOND_HALF.
     * Both substitution events carry "e-6", the player-off event from its eventId and the
     * player-on event from its relatedEventId.
     */
    private val expected = listOf(
        KickOffEvent(meta(1, Period.FIRST_HALF)),
        GoalScoredEvent(meta(22, Period.FIRST_HALF), true, LivePlayer("Lukas", "Brenner", "11", null), welbetra),
        CardEvent(meta(38, Period.FIRST_HALF), CardType.YELLOW, CardReason.TACTICAL_FOUL, LivePlayer("Levin", "Haas", "6", null), welbetra),
        HalfTimeEvent(meta(46, Period.FIRST_HALF)),
        PlayerOffEvent(meta(60, Period.SECOND_HALF), LivePlayer("Til", "Engberg", "7", null), welbetra, "e-6"),
        PlayerOnEvent(meta(60, Period.SECOND_HALF), LivePlayer("Kai", "Lorenzen", "14", null), welbetra, "e-6"),
        FinalWhistleEvent(meta(94, Period.SECOND_HALF)),
    )

    @Test
    fun eachKindFromTheEventsQuery() {
        // Parsing goes through the query's generated adapters; no request is made.
        val response = GetSolvoLinEventsQuery("m-1").parseJsonResponse(answer)
        // The answer holds data, liveEvents and events, so the !! calls do not throw here.
        assertEquals(expected, TickerMappers.mapEvents(response.data!!.liveEvents!!.events))
    }

    @Test
    fun eachKindFromTheWebsocket() {
        // The websocket sends the same fields flat: the team as it is, the player under scoringPlayer or player.
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
        // This takes the same seven event objects as JSON text, and the rename gives the goal flag
        // the key that the websocket model reads.
        val frames = Json.parseToJsonElement(answer).jsonObject["data"]!!.jsonObject["liveEvents"]!!.jsonObject["events"].toString()
            .replace("\"isGoalForRbl\"", "\"goalForRbl\"")
        // ignoreUnknownKeys lets the decoder skip keys that the live model does not declare, such
        // as __typename.
        val live = json.decodeFromString(ListSerializer(ApiSolvoLinLiveEvent.serializer()), frames)
        // Each event is mapped on its own, and the results must equal the query path's list
        // exactly, including order.
        assertEquals(expected, live.map { TickerMappers.mapLiveEvent(it) })
    }
}
