package app.adapter

import app.livescore.AccuratePass
import livescore.ExpectedGoals
import livescore.PassRateAdapterDto
import livescore.PassStatsDto
import livescore.ScoringTotal
import app.livescore.TotalPass

/**
 * All five fields are optional. A key that is absent, or read as null, leaves its property null.
 */
object PassStatsAdapter : E4.a<PassStatsDto> {
    val FIELD_NAMES =
        listOf(
            "expectedGoals",
            "possessionPercentage",
            "totalPass",
            "accuratePass",
            "passRate",
        )

    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): PassStatsDto {
        // Each stays null unless its key appears, so a partial object still builds.
        var expectedGoals: ExpectedGoals? = null
        var possession: ScoringTotal? = null
        var totalPass: TotalPass? = null
        var accuratePass: AccuratePass? = null
        var passRate: PassRateAdapterDto? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES. Reordering that list means renumbering
            // these branches.
            when (reader.w0(FIELD_NAMES)) {
                0 -> {
                    expectedGoals =
                        E4.c_2.b(E4.c_2.c(ExpectedGoalsAdapter, true)).g(reader, customScalarAdapters)
                }
                // The key possessionPercentage fills the property possession, typed as
                // ScoringTotal.
                1 -> {
                    possession =
                        E4.c_2.b(E4.c_2.c(ScoringTotalAdapter, true)).g(reader, customScalarAdapters)
                }
                2 -> {
                    totalPass =
                        E4.c_2.b(E4.c_2.c(TotalPassAdapter, true)).g(reader, customScalarAdapters)
                }
                3 -> {
                    accuratePass =
                        E4.c_2.b(E4.c_2.c(AccuratePassAdapter, true)).g(reader, customScalarAdapters)
                }
                4 -> {
                    passRate =
                        E4.c_2.b(E4.c_2.c(PassRateAdapter, true)).g(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // No check here: any missing entry simply stays null.
        return PassStatsDto(
            expectedGoals = expectedGoals,
            possession = possession,
            totalPass = totalPass,
            accuratePass = accuratePass,
            passRate = passRate,
        )
    }

    /**
     * Writes all five keys in FIELD_NAMES order, null values included. The key
     * possessionPercentage differs from its property name, so keep the literal in step with
     * FIELD_NAMES.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: PassStatsDto,
    ) {
        writer.G0("expectedGoals")
        val entryAdapter =
            E4.c_2.b(E4.c_2.c(ExpectedGoalsAdapter, true))
        val expectedGoalsValue = value.expectedGoals
        entryAdapter
            .x(
                writer,
                customScalarAdapters,
                expectedGoalsValue,
            )
        writer.G0("possessionPercentage")
        val entryAdapter3 =
            E4.c_2.b(E4.c_2.c(ScoringTotalAdapter, true))
        val possessionValue = value.possession
        entryAdapter3
            .x(
                writer,
                customScalarAdapters,
                possessionValue,
            )
        writer.G0("totalPass")
        val entryAdapter5 =
            E4.c_2.b(E4.c_2.c(TotalPassAdapter, true))
        val totalPassValue =
            value.totalPass
        entryAdapter5
            .x(
                writer,
                customScalarAdapters,
                totalPassValue,
            )
        writer.G0("accuratePass")
        val entryAdapter7 =
            E4.c_2.b(E4.c_2.c(AccuratePassAdapter, true))
        val accuratePassValue =
            value.accuratePass
        entryAdapter7
            .x(
                writer,
                customScalarAdapters,
                accuratePassValue,
            )
        writer.G0("passRate")
        val entryAdapter9 =
            E4.c_2.b(E4.c_2.c(PassRateAdapter, true))
        val passRateValue =
            value.passRate
        entryAdapter9
            .x(
                writer,
                customScalarAdapters,
                passRateValue,
            )
    }
}
