/*
 * Maps a statistics object with five required sub-objects to and from MatchStatsDto, and hands
 * each sub-object to its own adapter. fromJson accepts the keys in any order, skips unknown ones,
 * and builds the result only after the object ends. toJson always writes the five keys in
 * FIELD_NAMES order. Each sub-adapter is wrapped with obj(false), which opens and closes the
 * nested object without buffering it, so nested adapters that rewind must be buffered further
 * down, as MatchHistoryAdapter does for its elements.
 */
package app.adapter

import app.adapter.PlayerStatsAdapter as DefensiveStatsAdapter
import app.livescore.LiveStatistics as MatchStatsDto
import app.livescore.PreviousMatches as PreviousMatchesDto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.livescore.DefensiveStats
import app.livescore.MatchHistoryDto
import app.livescore.PassStatsDto
import app.livescore.ScoringStatsDto

object MatchStatsAdapter : Adapter<MatchStatsDto> {
    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches below must follow this order. Adding a key means adding a branch at its new index.
     */
    val FIELD_NAMES =
        listOf(
            "generalStats",
            "offensiveStats",
            "defensiveStats",
            "matchHistory",
            "previousMatches",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchStatsDto {
        var generalStats: PassStatsDto? = null
        var offensiveStats: ScoringStatsDto? = null
        var defensiveStats: DefensiveStats? = null
        var matchHistory: MatchHistoryDto? = null
        var previousMatches: PreviousMatchesDto? = null
        // selectName skips keys not listed above, and once the object has no more keys it returns
        // a value that no branch matches, which breaks the loop. If a key appears twice, the last
        // value wins.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    generalStats =
                        PassStatsAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters,
                        )
                }
                1 -> {
                    offensiveStats =
                        ScoringStatsAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters,
                        )
                }
                2 -> {
                    defensiveStats =
                        DefensiveStatsAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters,
                        )
                }
                // MatchHistoryAdapter is not buffered at this level; only its array elements are,
                // and that is where the rewind happens.
                3 -> {
                    matchHistory =
                        MatchHistoryAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters,
                        )
                }
                4 -> {
                    previousMatches =
                        PreviousMatchesAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters,
                        )
                }
                else -> {
                    break
                }
            }
        }
        // All five keys are required. A missing key leaves its variable null and the matching !!
        // throws, so a partly filled MatchStatsDto is never returned.
        return MatchStatsDto(
            generalStats = generalStats!!,
            offensiveStats = offensiveStats!!,
            defensiveStats = defensiveStats!!,
            matchHistory = matchHistory!!,
            previousMatches = previousMatches!!,
        )
    }

    /**
     * The key strings written here mirror FIELD_NAMES, so fromJson can read back what toJson
     * writes. Each obj(false) adapter opens and closes its nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchStatsDto,
    ) {
        writer.name("generalStats")
        val entryAdapter =
            PassStatsAdapter.obj(false)
        val generalStatsValue =
            value.generalStats
        entryAdapter
            .toJson(
                writer,
                customScalarAdapters,
                generalStatsValue,
            )
        writer.name("offensiveStats")
        val entryAdapter3 =
            ScoringStatsAdapter.obj(false)
        val offensiveStatsValue =
            value.offensiveStats
        entryAdapter3
            .toJson(
                writer,
                customScalarAdapters,
                offensiveStatsValue,
            )
        writer.name("defensiveStats")
        val entryAdapter5 =
            DefensiveStatsAdapter.obj(false)
        val defensiveStatsValue =
            value.defensiveStats
        entryAdapter5
            .toJson(
                writer,
                customScalarAdapters,
                defensiveStatsValue,
            )
        writer.name("matchHistory")
        val entryAdapter7 =
            MatchHistoryAdapter.obj(false)
        val matchHistoryValue =
            value.matchHistory
        entryAdapter7
            .toJson(
                writer,
                customScalarAdapters,
                matchHistoryValue,
            )
        writer.name("previousMatches")
        val entryAdapter9 =
            PreviousMatchesAdapter.obj(false)
        val previousMatchesValue =
            value.previousMatches
        entryAdapter9
            .toJson(
                writer,
                customScalarAdapters,
                previousMatchesValue,
            )
    }
}
