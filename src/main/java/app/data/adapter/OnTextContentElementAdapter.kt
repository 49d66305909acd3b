package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.TextBlockAdapter2
import app.matchdetail.OnTextContentElementDto

/**
 * Maps the text element: "__typename" plus the fields TextBlockAdapter2 reads and writes.
 */
abstract class OnTextContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnTextContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    // The cast throws if the value is null or not a String.
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val textContentElementDto =
                            TextBlockAdapter2.readTextBlock(reader, customScalarAdapters)
                        // typename!! throws if "__typename" was not read before this branch.
                        return OnTextContentElementDto(
                            typename = typename!!,
                            textContentElementDto = textContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnTextContentElementDto
        ) {
            // "__typename" precedes the TextBlockAdapter2 fields, mirroring the read order in
            // resolve.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in TextBlockAdapter2.FIELD_NAMES) {
            }
            TextBlockAdapter2.writeTextBlock(writer, customScalarAdapters, value.textContentElementDto)
        }
    }
}
