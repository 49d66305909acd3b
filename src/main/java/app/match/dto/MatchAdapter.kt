package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.adapter.ScalarTypes
import app.schema.MatchStatus

/**
 * Every Match field is optional. A key absent from the response leaves its property null, and
 * nothing is checked before Match is built.
 */
object MatchAdapter: a<Match> {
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

    override fun g(reader: d_2, customScalarAdapters: s): Match {
        var matchId: String? = null
        var matchStart: String? = null
        var matchStatus: MatchStatus? = null
        var matchTime: String? = null
        var homeTeam: HomeTeam? = null
        var awayTeam: AwayTeam? = null
        var scores: Scores? = null
        var currentPeriodId: Int? = null
        while (true) {
            // Branch numbers equal positions in RESPONSE_NAMES. Reordering or inserting a name
            // means renumbering these branches and the writes below.
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> matchId = c_2.f.g(reader, customScalarAdapters = customScalarAdapters)
                1 -> matchStart = c_2.f.g(reader, customScalarAdapters = customScalarAdapters)
                2 -> matchStatus =c_2.b(ScalarTypes.MATCH_STATUS).g(reader, customScalarAdapters = customScalarAdapters)
                3 -> matchTime = c_2.f.g(reader, customScalarAdapters = customScalarAdapters)
                // homeTeam and awayTeam are wrapped with true, scores with false. Keep each
                // wrapper identical between g and x.
                4 -> homeTeam = c_2.b(c_2.c(HomeTeamAdapter, true)).g(reader, customScalarAdapters = customScalarAdapters)
                5 -> awayTeam = c_2.b(c_2.c(AwayTeamAdapter, true)).g(reader, customScalarAdapters = customScalarAdapters)
                6 -> scores = c_2.b(c_2.c(ScoresAdapter, false)).g(reader, customScalarAdapters = customScalarAdapters)
                7 -> currentPeriodId = c_2.g.g(reader, customScalarAdapters = customScalarAdapters)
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
     * Writes every key in RESPONSE_NAMES order with the same wrappers as g, including keys whose
     * value is null.
     */
    override fun x(writer: e_2, customScalarAdapters: s, value: Match) {
        writer.G0("matchId")
        c_2.f.x(writer, customScalarAdapters,value.matchId)
        writer.G0("matchStart")
        c_2.f.x(writer, customScalarAdapters,value.matchStart)
        writer.G0("matchStatus")
        c_2.b(ScalarTypes.MATCH_STATUS).x(writer, customScalarAdapters,value.matchStatus)
        writer.G0("matchTime")
        c_2.f.x(writer, customScalarAdapters,value.matchTime)
        writer.G0("homeTeam")
        c_2.b(c_2.c(HomeTeamAdapter, true)).x(writer, customScalarAdapters,value.homeTeam)
        writer.G0("awayTeam")
        c_2.b(c_2.c(AwayTeamAdapter, true)).x(writer, customScalarAdapters,value.awayTeam)
        writer.G0("scores")
        c_2.b(c_2.c(ScoresAdapter, false)).x(writer, customScalarAdapters,value.scores)
        writer.G0("currentPeriodId")
        c_2.g.x(writer,customScalarAdapters,value.currentPeriodId)
    }
}
