package app.adapter

import app.livescore.FoulWon
import app.match.dto.TeamScoresAdapter

object TypedStatAdapter : E4.a<FoulWon> {
    val FIELD_NAMES = listOf("__typename")

    /**
     * Only __typename is matched by name. The loop stops at the first other key, and
     * TeamScoresAdapter reads the rest of the same object.
     */
    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): FoulWon {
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
        return FoulWon(
            typename = typename!!,
            statDto = statDto,
        )
    }

    /**
     * TeamScoresAdapter writes its fields into this same object, not under a key of their own.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: FoulWon,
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
