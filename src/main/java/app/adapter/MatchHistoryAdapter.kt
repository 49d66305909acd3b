package app.adapter

import livescore.MatchDtoHolder
import livescore.MatchHistoryDto

/**
 * The list itself is required, but its entries may be null.
 */
object MatchHistoryAdapter : E4.a<MatchHistoryDto> {
    val FIELD_NAMES = listOf("matches")

    override fun g(
        reader: I4.d_2,
        customScalarAdapters: E4.s,
    ): MatchHistoryDto {
        var matches: List<MatchDtoHolder?>? = null
        while (true) {
            when (reader.w0(FIELD_NAMES)) {
                0 -> {
                    matches =
                        E4.c_2.a(
                            E4.c_2.b(
                                E4.c_2.c(MatchAdapter, true)
                            )
                        ).g(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // A missing matches key throws here. An empty list is accepted.
        return MatchHistoryDto(
            matches = matches!!,
        )
    }

    /**
     * Uses the same adapter chain as g, so null entries in the list are written as they are.
     */
    override fun x(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
        value: MatchHistoryDto,
    ) {
        writer.G0("matches")
        val matchesAdapter =
            E4.c_2.a(
                E4.c_2.b(
                    E4.c_2.c(MatchAdapter, true)
                )
            )
        val matchesValue = value.matches
        matchesAdapter
            .Q(
                writer,
                customScalarAdapters,
                matchesValue,
            )
    }
}
