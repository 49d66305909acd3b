package app.adapter

import livescore.OnTargetScoring
import app.match.dto.TeamScoresAdapter

object OnTargetScoringAdapter : E4.a<OnTargetScoring> {
    val FIELD_NAMES = listOf("__typename")

    /**
     * Only __typename is matched by name. Once any other key is reached, TeamScoresAdapter reads
     * the rest of this same object.
     */
    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): OnTargetScoring {
        var typename: String? = null
        while (true) {
            when (reader.w0(FIELD_NAMES)) {
                0 -> {
                    typename = E4.c_2.a.g(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        reader.c()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        // Throws if __typename never appeared.
        return OnTargetScoring(
            typename = typename!!,
            statDto = statDto,
        )
    }

    /**
     * TeamScoresAdapter writes its fields directly into this object, beside __typename.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: OnTargetScoring,
    ) {
        writer.G0("__typename")
        E4.c_2.a.x(
            writer,
            customScalarAdapters,
            value.typename,
        )
        val statDtoValue = value.statDto
        TeamScoresAdapter.write(
            writer = writer,
            customScalarAdapters =
                customScalarAdapters,
            value = statDtoValue,
        )
    }
}
