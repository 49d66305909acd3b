package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2

/**
 * Both score entries are optional, so a Scores holding two nulls is valid.
 */
object ScoresAdapter: a<Scores> {
    val RESPONSE_NAMES = listOf("totalScore", "halftimeScore")
    override fun g(reader: d_2, customScalarAdapters: s): Scores {
        var totalScore: TotalScore? = null
        var halftimeScore: HalftimeScore? = null

        while (true) {
            // Branch 0 is totalScore and 1 is halftimeScore, matching the RESPONSE_NAMES order.
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> totalScore = c_2.b(c_2.c(TotalScoreAdapter, true)).g(reader, customScalarAdapters = customScalarAdapters)
                1 -> halftimeScore = c_2.b(c_2.c(HalftimeScoreAdapter, true))
                    .g(reader, customScalarAdapters = customScalarAdapters)

                else -> break
            }
        }

        return Scores(
            totalScore = totalScore,
            halftimeScore = halftimeScore
        )
    }

    /**
     * Both keys are written unconditionally. Null values go through the same wrappers used on
     * read.
     */
    override fun x(writer: e_2, customScalarAdapters: s, value: Scores) {
        writer.G0("totalScore")
        c_2.b(c_2.c(TotalScoreAdapter, true)).x(writer, customScalarAdapters,value.totalScore)
        writer.G0("halftimeScore")
        c_2.b(c_2.c(HalftimeScoreAdapter, true)).x(writer, customScalarAdapters,value.halftimeScore)
    }
}
