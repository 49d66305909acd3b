/*
 * Builds and writes the match ticket content element. resolve stores a type name and then hands
 * the same reader to MatchAdapter.read. accept writes "__typename" and then delegates to
 * MatchAdapter.write. Both are static companion functions; nothing instantiates the abstract
 * class.
 */
package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.MatchAdapter
import app.matchdetail.OnMatchTicketContentElementDto

abstract class OnMatchTicketContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnMatchTicketContentElementDto {
            var typename: String? = null
            while (true) {
                // When this call returns 0, its value is stored as typename. Any other result
                // calls reader.c() and finishes by reading the fragment from the same reader.
                when (reader.w0(RESPONSE_NAMES)) {
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val matchTicketDto = MatchAdapter.read(reader, customScalarAdapters)
                        // A non-zero result before any 0 leaves typename null, so the !! throws
                        // NullPointerException.
                        return OnMatchTicketContentElementDto(
                            typename = typename!!,
                            matchTicketDto = matchTicketDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnMatchTicketContentElementDto
        ) {
            // The "__typename" key is written first, ahead of everything MatchAdapter.write emits.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in MatchAdapter.fieldNames) {
            }
            MatchAdapter.write(writer, customScalarAdapters, value.matchTicketDto)
        }
    }
}
