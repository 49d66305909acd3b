/*
 * Converts a Match to and from a flat JSON object of eight optional fields. fromJson loops on
 * selectName and stores each listed field into a local as it appears, in any order, then builds
 * the Match once no listed name remains. toJson writes all eight names in list order. The team
 * fields go through HomeTeamAdapter and AwayTeamAdapter under obj(true), because those adapters
 * rewind, while scores uses obj(false) because ScoresAdapter reads straight through.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.scalars.ScalarTypes
import app.schema.MatchStatus

object MatchAdapter: Adapter<Match> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name must be matched there.
     */
    val RESPONSE_NAMES = listOf(
        "matchId",
        "matchStart",
        "matchStatus",
        "matchTime",
        "homeTeam",
        "awayTeam",
        "scores",
        "currentPeriodId"
    )

    /**
     * Every field is nullable and starts as null, so a field absent from the JSON stays null. For
     * example, {"matchId":"m1","scores":null} yields a Match with matchId "m1" and the other seven
     * fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var matchId: String? = null
        var matchStart: String? = null
        var matchStatus: MatchStatus? = null
        var matchTime: String? = null
        var homeTeam: HomeTeam? = null
        var awayTeam: AwayTeam? = null
        var scores: Scores? = null
        var currentPeriodId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchId = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> matchStart = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                2 -> matchStatus =ScalarTypes.MATCH_STATUS.nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                3 -> matchTime = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                // obj(true) buffers the team object so HomeTeamAdapter can rewind inside it, and
                // nullable() lets a JSON null through as null.
                4 -> homeTeam = HomeTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                5 -> awayTeam = AwayTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                // ScoresAdapter never rewinds, so the unbuffered obj(false) is enough here.
                6 -> scores = ScoresAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                7 -> currentPeriodId = NullableIntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        return Match(
            matchId = matchId,
            matchStart = matchStart,
            matchStatus = matchStatus,
            matchTime = matchTime,
            homeTeam = homeTeam,
            awayTeam= awayTeam,
            scores=scores,
            currentPeriodId = currentPeriodId
        )
    }

    /**
     * Null properties are still written, as JSON null, so all eight names always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Match) {
        writer.name("matchId")
        NullableStringAdapter.toJson(writer, customScalarAdapters,value.matchId)
        writer.name("matchStart")
        NullableStringAdapter.toJson(writer, customScalarAdapters,value.matchStart)
        writer.name("matchStatus")
        ScalarTypes.MATCH_STATUS.nullable().toJson(writer, customScalarAdapters,value.matchStatus)
        writer.name("matchTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters,value.matchTime)
        writer.name("homeTeam")
        HomeTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,value.homeTeam)
        writer.name("awayTeam")
        AwayTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,value.awayTeam)
        writer.name("scores")
        ScoresAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,value.scores)
        writer.name("currentPeriodId")
        NullableIntAdapter.toJson(writer,customScalarAdapters,value.currentPeriodId)
    }
}
