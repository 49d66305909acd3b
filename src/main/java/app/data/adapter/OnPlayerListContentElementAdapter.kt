/*
 * Reads and writes the player list content element. resolve stores a type name, then passes the
 * same reader to ElementDtoAdapter.read and pairs both values in the DTO. accept writes
 * "__typename" and then lets ElementDtoAdapter.write emit the rest. The two companion functions
 * are static and used without an instance.
 */
package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.ElementDtoAdapter
import app.matchdetail.OnPlayerListContentElementDto

abstract class OnPlayerListContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnPlayerListContentElementDto {
            var typename: String? = null
            while (true) {
                // A return of 0 stores the value as typename. Any other return calls reader.c()
                // and then reads the element fragment from the same reader.
                when (reader.w0(RESPONSE_NAMES)) {
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val playerListContentElementDto =
                            ElementDtoAdapter.read(reader, customScalarAdapters)
                        // typename!! throws NullPointerException when no 0 result came first.
                        return OnPlayerListContentElementDto(
                            typename = typename!!,
                            playerListContentElementDto = playerListContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnPlayerListContentElementDto
        ) {
            // "__typename" precedes the element fields so the output order matches the read order.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in ElementDtoAdapter.RESPONSE_KEYS) {
            }
            ElementDtoAdapter.write(writer, customScalarAdapters, value.playerListContentElementDto)
        }
    }
}
