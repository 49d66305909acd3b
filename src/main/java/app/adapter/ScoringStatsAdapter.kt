package app.adapter

import app.livescore.BlockedScoring
import app.livescore.CornerTaken
import livescore.OnTargetScoring
import livescore.ScoringStatsDto
import livescore.ShotOffTarget
import livescore.TotalOffside
import app.livescore.TotalScoring

/**
 * All six fields are optional. An absent key leaves its property null rather than failing.
 */
object ScoringStatsAdapter : E4.a<ScoringStatsDto> {
    val FIELD_NAMES =
        listOf(
            "totalScoring",
            "onTargetScoring",
            "blockedScoring",
            "shotOffTarget",
            "cornerTaken",
            "totalOffside",
        )

    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): ScoringStatsDto {
        // Each starts null and is only set when its key appears in the input.
        var totalScoring: TotalScoring? = null
        var onTarget: OnTargetScoring? = null
        var blocked: BlockedScoring? = null
        var shotOffTarget: ShotOffTarget? = null
        var cornerTaken: CornerTaken? = null
        var totalOffside: TotalOffside? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES. Changing the list order means changing
            // these numbers too.
            when (reader.w0(FIELD_NAMES)) {
                0 -> {
                    totalScoring =
                        E4.c_2.b(E4.c_2.c(TotalScoringAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                // The key onTargetScoring fills the property onTarget, and blockedScoring fills
                // blocked.
                1 -> {
                    onTarget =
                        E4.c_2.b(E4.c_2.c(OnTargetScoringAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                2 -> {
                    blocked =
                        E4.c_2.b(E4.c_2.c(BlockedScoringAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                3 -> {
                    shotOffTarget =
                        E4.c_2.b(E4.c_2.c(ShotOffTargetAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                4 -> {
                    cornerTaken =
                        E4.c_2.b(E4.c_2.c(CornerTakenAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                5 -> {
                    totalOffside =
                        E4.c_2.b(E4.c_2.c(TotalOffsideAdapter, true))
                            .g(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // A partial object builds without error, because nothing here is checked for null.
        return ScoringStatsDto(
            totalScoring = totalScoring,
            onTarget = onTarget,
            blocked = blocked,
            shotOffTarget = shotOffTarget,
            cornerTaken = cornerTaken,
            totalOffside = totalOffside,
        )
    }

    /**
     * Writes all six keys in FIELD_NAMES order, nulls included. Two property names differ from
     * their keys, so the literals here must match FIELD_NAMES exactly.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: ScoringStatsDto,
    ) {
        writer.G0("totalScoring")
        val entryAdapter =
            E4.c_2.b(E4.c_2.c(TotalScoringAdapter, true))
        val totalScoringValue =
            value.totalScoring
        entryAdapter
            .x(
                writer,
                customScalarAdapters,
                totalScoringValue,
            )
        writer.G0("onTargetScoring")
        val entryAdapter3 =
            E4.c_2.b(E4.c_2.c(OnTargetScoringAdapter, true))
        val onTargetValue =
            value.onTarget
        entryAdapter3
            .x(
                writer,
                customScalarAdapters,
                onTargetValue,
            )
        writer.G0("blockedScoring")
        val entryAdapter5 =
            E4.c_2.b(E4.c_2.c(BlockedScoringAdapter, true))
        val blockedValue =
            value.blocked
        entryAdapter5
            .x(
                writer,
                customScalarAdapters,
                blockedValue,
            )
        writer.G0("shotOffTarget")
        val entryAdapter7 =
            E4.c_2.b(E4.c_2.c(ShotOffTargetAdapter, true))
        val shotOffTargetValue =
            value.shotOffTarget
        entryAdapter7
            .x(
                writer,
                customScalarAdapters,
                shotOffTargetValue,
            )
        writer.G0("cornerTaken")
        val entryAdapter9 =
            E4.c_2.b(E4.c_2.c(CornerTakenAdapter, true))
        val cornerTakenValue =
            value.cornerTaken
        entryAdapter9
            .x(
                writer,
                customScalarAdapters,
                cornerTakenValue,
            )
        writer.G0("totalOffside")
        val entryAdapter11 =
            E4.c_2.b(E4.c_2.c(TotalOffsideAdapter, true))
        val totalOffsideValue =
            value.totalOffside
        entryAdapter11
            .x(
                writer,
                customScalarAdapters,
                totalOffsideValue,
            )
    }
}
