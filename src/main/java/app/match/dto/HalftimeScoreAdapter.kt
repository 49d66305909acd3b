package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.ScoreDtoAdapter

/**
 * Reads a halftime score as __typename plus score fields drawn from the same object.
 */
object HalftimeScoreAdapter: a<HalftimeScore> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: d_2, customScalarAdapters: s): HalftimeScore {
        var __typename:String? = null
        while (true) {
            when(reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // rewind so the score fields are read from the same object
        reader.c()

        // Runs only after the rewind above, so the score fields come from the whole object.
        val scoreDto = ScoreDtoAdapter.read(reader, customScalarAdapters = customScalarAdapters)
        // A missing __typename throws NullPointerException here.
        return HalftimeScore(
            __typename = __typename!!,
            scoreDto = scoreDto
        )
    }

    /**
     * Writes __typename first, then the score fields into the same object.
     */
    override fun x(writer: e_2, customScalarAdapters: s, value: HalftimeScore) {
        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters = customScalarAdapters,value.__typename)
        ScoreDtoAdapter.RESPONSE_KEYS
        ScoreDtoAdapter.write(writer, customScalarAdapters = customScalarAdapters,value.scoreDto)
    }
}
