package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.VoicesContentElementAdapter
import app.matchdetail.OnVoicesContentElementDto

/**
 * Maps the voices element: "__typename" plus the fields VoicesContentElementAdapter reads and
 * writes.
 */
abstract class OnVoicesContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnVoicesContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    // The cast throws if the value is null or not a String.
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val voicesContentElementDto =
                            VoicesContentElementAdapter.read(reader, customScalarAdapters)
                        // typename!! throws if "__typename" was not read before this branch.
                        return OnVoicesContentElementDto(
                            typename = typename!!,
                            voicesContentElementDto = voicesContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnVoicesContentElementDto
        ) {
            // Write order mirrors resolve: "__typename" first, then the
            // VoicesContentElementAdapter fields.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in VoicesContentElementAdapter.fieldNames) {
            }
            VoicesContentElementAdapter.write(writer, customScalarAdapters, value.voicesContentElementDto)
        }
    }
}
