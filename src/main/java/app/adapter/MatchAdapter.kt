package app.adapter

import app.dto.MatchDtoAdapter
import livescore.MatchDtoHolder

object MatchAdapter : E4.a<MatchDtoHolder> {
    val FIELD_NAMES = listOf("__typename")

    /**
     * Only __typename is matched by name. After the loop ends, MatchDtoAdapter reads the remaining
     * fields of the same object.
     */
    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): MatchDtoHolder {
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
        val match = MatchDtoAdapter.read(reader, customScalarAdapters)
        // Throws when __typename is missing.
        return MatchDtoHolder(
            typename = typename!!,
            match = match,
        )
    }

    /**
     * MatchDtoAdapter writes the match fields flat beside __typename, not nested.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: MatchDtoHolder,
    ) {
        writer.G0("__typename")
        E4.c_2.a.x(
            writer,
            customScalarAdapters,
            value.typename,
        )
        val matchValue = value.match
        MatchDtoAdapter.write(
            writer = writer,
            customScalarAdapters =
                customScalarAdapters,
            value = matchValue,
        )
    }
}
