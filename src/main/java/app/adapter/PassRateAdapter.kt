package app.adapter

import livescore.PassRateAdapterDto
import app.match.dto.TeamScoresAdapter

object PassRateAdapter : E4.a<PassRateAdapterDto> {
    val FIELD_NAMES = listOf("__typename")

    /**
     * Only __typename is matched by name. The loop ends at the first other key, and
     * TeamScoresAdapter reads the remaining fields of this object.
     */
    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): PassRateAdapterDto {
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
        return PassRateAdapterDto(
            typename = typename!!,
            statDto = statDto,
        )
    }

    /**
     * TeamScoresAdapter's fields are written flat beside __typename, not under a separate key.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: PassRateAdapterDto,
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
