/*
 * Converts a standings row (Ranking) to and from JSON, covering rank, advancement, goal and match
 * counts, recent results and the team. fromJson reads up to thirteen listed fields into nullable
 * locals and builds the Ranking when selectName stops matching, while toJson writes all thirteen
 * in the same order. Most values use Apollo's nullable Int and String adapters; advancement is
 * decoded by hand into the Advancement enum, recent results go through
 * ScalarTypes.latestResultsType, and the team through HomeTeamAdapter.
 */
package app.dto

import app.schema.Advancement
import app.schema.MatchResult
import app.scalars.ScalarTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StandingRowAdapter : Adapter<Ranking> {
    /**
     * Positions here drive the when branches in fromJson, so index 0 is rank and index 12 is
     * matchesLost.
     */
    val fieldNames = listOf("rank", "rankStatus", "advancement", "points", "goalsFor", "goalsAgainst", "goalDifference", "latestMatchResults", "team", "matchesPlayed", "matchesWon", "matchesDrawn", "matchesLost")
    /**
     * advancement and team are required: if either is absent from the JSON, the !! in the final
     * constructor call throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ranking {
        var rank: Int? = null
        var rankStatus: String? = null
        var advancement: Advancement? = null
        var points: Int? = null
        var goalsFor: Int? = null
        var goalsAgainst: Int? = null
        var goalDifference: String? = null
        var latestMatchResults: List<MatchResult?>? = null
        var team: HomeTeam? = null
        var matchesPlayed: Int? = null
        var matchesWon: Int? = null
        var matchesDrawn: Int? = null
        var matchesLost: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> rankStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The value is read with nextString()!! rather than a nullable adapter, so this
                // field must arrive as a string.
                2 -> {
                    // values the client does not know map to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // Matching compares the raw string with each constant's value property, not
                    // its enum name, and find takes the first constant in declaration order that
                    // matches.
                    advancement = Advancement.values().find {
                        it.value == rawValue
                    }?: Advancement.UNKNOWN__
                }
                3 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> goalsFor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> goalsAgainst = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> goalDifference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each recent result is decoded by the ScalarTypes.latestResultsType adapter; both
                // the list and each entry may be null.
                7 -> latestMatchResults = ScalarTypes.latestResultsType.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // team uses obj(true), which buffers the object before HomeTeamAdapter reads it,
                // and unlike the other fields it has no nullable wrapper.
                8 -> team = HomeTeamAdapter.obj(true).fromJson(reader, customScalarAdapters)
                9 -> matchesPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> matchesWon = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> matchesDrawn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> matchesLost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return Ranking(rank, rankStatus, advancement!!, points, goalsFor, goalsAgainst, goalDifference, latestMatchResults, team!!, matchesPlayed, matchesWon, matchesDrawn, matchesLost)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ranking) {
        value as Ranking
        writer.name("rank")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("rankStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rankStatus)
        writer.name("advancement")
        // advancement is written as the constant's value string, the same string fromJson compares
        // against, so a written row reads back to a constant with that value.
        value.advancement.let { writer.value(it.value) }
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("goalsFor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
        writer.name("goalsAgainst")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
        writer.name("goalDifference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.goalDifference)
        writer.name("latestMatchResults")
        ScalarTypes.latestResultsType.nullable().list().nullable().toJson(writer, customScalarAdapters, value.latestMatchResults)
        writer.name("team")
        // team is written through the same buffered obj(true) wrapper used for reading it.
        HomeTeamAdapter.obj(true).toJson(writer, customScalarAdapters, value.team)
        writer.name("matchesPlayed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
        writer.name("matchesWon")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)
        writer.name("matchesDrawn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesDrawn)
        writer.name("matchesLost")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)
    }
}
