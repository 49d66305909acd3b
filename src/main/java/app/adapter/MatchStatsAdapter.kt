package app.adapter

import app.livescore.DefensiveStats
import livescore.MatchHistoryDto
import livescore.MatchStatsDto
import livescore.PassStatsDto
import livescore.PreviousMatchesDto
import livescore.ScoringStatsDto

/**
 * All five sections are required, unlike the optional entries inside PassStatsAdapter and
 * ScoringStatsAdapter.
 */
object MatchStatsAdapter : E4.a<MatchStatsDto> {
    val FIELD_NAMES =
        listOf(
            "generalStats",
            "offensiveStats",
            "defensiveStats",
            "matchHistory",
            "previousMatches",
        )

    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): MatchStatsDto {
        // These start null only while reading. Each must have been filled before the object is
        // built.
        var generalStats: PassStatsDto? = null
        var offensiveStats: ScoringStatsDto? = null
        var defensiveStats: DefensiveStats? = null
        var matchHistory: MatchHistoryDto? = null
        var previousMatches: PreviousMatchesDto? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES, so both must keep the same order.
            when (reader.w0(FIELD_NAMES)) {
                0 -> {
                    generalStats =
                        E4.c_2.c(PassStatsAdapter, false).g(
                            reader,
                            customScalarAdapters,
                        )
                }
                1 -> {
                    offensiveStats =
                        E4.c_2.c(ScoringStatsAdapter, false).g(
                            reader,
                            customScalarAdapters,
                        )
                }
                2 -> {
                    defensiveStats =
                        E4.c_2.c(DefensiveStatsAdapter, false).g(
                            reader,
                            customScalarAdapters,
                        )
                }
                3 -> {
                    matchHistory =
                        E4.c_2.c(MatchHistoryAdapter, false).g(
                            reader,
                            customScalarAdapters,
                        )
                }
                4 -> {
                    previousMatches =
                        E4.c_2.c(PreviousMatchesAdapter, false).g(
                            reader,
                            customScalarAdapters,
                        )
                }
                else -> {
                    break
                }
            }
        }
        // Throws NullPointerException when any of the five keys never appeared in the input.
        return MatchStatsDto(
            generalStats = generalStats!!,
            offensiveStats = offensiveStats!!,
            defensiveStats = defensiveStats!!,
            matchHistory = matchHistory!!,
            previousMatches = previousMatches!!,
        )
    }

    /**
     * Each section is written with the same adapter and false flag used in g, so read and write
     * stay symmetric. Keys follow FIELD_NAMES order.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: MatchStatsDto,
    ) {
        writer.G0("generalStats")
        val entryAdapter =
            E4.c_2.c(PassStatsAdapter, false)
        val generalStatsValue =
            value.generalStats
        entryAdapter
            .x(
                writer,
                customScalarAdapters,
                generalStatsValue,
            )
        writer.G0("offensiveStats")
        val entryAdapter3 =
            E4.c_2.c(ScoringStatsAdapter, false)
        val offensiveStatsValue =
            value.offensiveStats
        entryAdapter3
            .x(
                writer,
                customScalarAdapters,
                offensiveStatsValue,
            )
        writer.G0("defensiveStats")
        val entryAdapter5 =
            E4.c_2.c(DefensiveStatsAdapter, false)
        val defensiveStatsValue =
            value.defensiveStats
        entryAdapter5
            .x(
                writer,
                customScalarAdapters,
                defensiveStatsValue,
            )
        writer.G0("matchHistory")
        val entryAdapter7 =
            E4.c_2.c(MatchHistoryAdapter, false)
        val matchHistoryValue =
            value.matchHistory
        entryAdapter7
            .x(
                writer,
                customScalarAdapters,
                matchHistoryValue,
            )
        writer.G0("previousMatches")
        val entryAdapter9 =
            E4.c_2.c(PreviousMatchesAdapter, false)
        val previousMatchesValue =
            value.previousMatches
        entryAdapter9
            .x(
                writer,
                customScalarAdapters,
                previousMatchesValue,
            )
    }
}
