package app.dto

import app.schema.Advancement
import app.schema.adapter.ScalarTypes

/**
 * Maps one Ranking row. Unlike the other adapters here, two fields are required. The result is
 * built with advancement!! and team!!, so a row missing either one throws NullPointerException
 * once the fields run out.
 */
object StandingRowAdapter : E4.a {
    val fieldNames = listOf("rank", "rankStatus", "advancement", "points", "goalsFor", "goalsAgainst", "goalDifference", "latestMatchResults", "team", "matchesPlayed", "matchesWon", "matchesDrawn", "matchesLost")
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var rank: Int? = null
        var rankStatus: String? = null
        var advancement: Advancement? = null
        var points: Int? = null
        var goalsFor: Int? = null
        var goalsAgainst: Int? = null
        var goalDifference: String? = null
        var latestMatchResults: List<Any?>? = null
        var team: Team? = null
        var matchesPlayed: Int? = null
        var matchesWon: Int? = null
        var matchesDrawn: Int? = null
        var matchesLost: Int? = null
        while (true) {
            // Thirteen branches mirror fieldNames positions 0 to 12. rank, points, the goal counts
            // and the match counts read as Int, while goalDifference reads as String.
            when (reader.w0(fieldNames)) {
                0 -> rank = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                1 -> rankStatus = E4.c_2.f.g(reader, customScalarAdapters) as String?
                2 -> {
                    // values the client does not know map to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // The first enum constant whose value equals the raw string wins. A null
                    // string has already thrown at nextString()!!.
                    advancement = Advancement.values().find {
                        it.value == rawValue
                    }?: Advancement.UNKNOWN__
                }
                3 -> points = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                4 -> goalsFor = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                5 -> goalsAgainst = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                6 -> goalDifference = E4.c_2.f.g(reader, customScalarAdapters) as String?
                7 -> latestMatchResults = E4.c_2.b(E4.c_2.a(E4.c_2.b(ScalarTypes.latestResultsType))).g(reader, customScalarAdapters) as List<Any?>?
                8 -> team = E4.c_2.c(TeamWrapperAdapter, true).g(reader, customScalarAdapters) as Team?
                9 -> matchesPlayed = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                10 -> matchesWon = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                11 -> matchesDrawn = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                12 -> matchesLost = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                else -> return Ranking(rank, rankStatus, advancement!!, points, goalsFor, goalsAgainst, goalDifference, latestMatchResults, team!!, matchesPlayed, matchesWon, matchesDrawn, matchesLost)
            }
        }
    }
    override fun x (writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        // Throws ClassCastException for non-Ranking values. Fields are written in fieldNames order
        // with identical literals.
        value as Ranking
        writer.G0("rank")
        E4.c_2.g.x(writer, customScalarAdapters, value.rank)
        writer.G0("rankStatus")
        E4.c_2.f.x(writer, customScalarAdapters, value.rankStatus)
        writer.G0("advancement")
        // This writes the enum's value. A row read as UNKNOWN__ is therefore written back with the
        // value of UNKNOWN__, not the string originally received.
        value.advancement.let { writer.G(it.value) }
        writer.G0("points")
        E4.c_2.g.x(writer, customScalarAdapters, value.points)
        writer.G0("goalsFor")
        E4.c_2.g.x(writer, customScalarAdapters, value.goalsFor)
        writer.G0("goalsAgainst")
        E4.c_2.g.x(writer, customScalarAdapters, value.goalsAgainst)
        writer.G0("goalDifference")
        E4.c_2.f.x(writer, customScalarAdapters, value.goalDifference)
        writer.G0("latestMatchResults")
        E4.c_2.b(E4.c_2.a(E4.c_2.b(ScalarTypes.latestResultsType))).x(writer, customScalarAdapters, value.latestMatchResults)
        writer.G0("team")
        E4.c_2.c(TeamWrapperAdapter, true).x(writer, customScalarAdapters, value.team)
        writer.G0("matchesPlayed")
        E4.c_2.g.x(writer, customScalarAdapters, value.matchesPlayed)
        writer.G0("matchesWon")
        E4.c_2.g.x(writer, customScalarAdapters, value.matchesWon)
        writer.G0("matchesDrawn")
        E4.c_2.g.x(writer, customScalarAdapters, value.matchesDrawn)
        writer.G0("matchesLost")
        E4.c_2.g.x(writer, customScalarAdapters, value.matchesLost)
    }
}
