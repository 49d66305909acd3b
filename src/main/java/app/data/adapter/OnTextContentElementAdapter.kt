/*
 * Converts a text content element. resolve reads __typename, rewinds, and lets
 * TextBlockAdapter2.readTextBlock parse the same object into textContentElementDto. accept writes
 * __typename and then calls TextBlockAdapter2.writeTextBlock. Each function is a static companion
 * member; accept's writer is the app's JsonWriter type. The read path requires __typename to
 * appear in the object.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import app.dto.TextBlockAdapter2
import app.matchdetail.OnTextContentElementDto

abstract class OnTextContentElementAdapter : Adapter<OnTextContentElementDto> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnTextContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stores the type name; the first non-zero result switches to the text block
                    // read.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val textContentElementDto =
                            TextBlockAdapter2.readTextBlock(reader, customScalarAdapters)
                        // typename!! throws NullPointerException when the object carried no
                        // __typename.
                        return OnTextContentElementDto(
                            __typename = typename!!,
                            textContentElementDto = textContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnTextContentElementDto
        ) {
            // Emits __typename first, then the text block fields into the same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            for (it in TextBlockAdapter2.FIELD_NAMES) {
            }
            // TextBlockAdapter2 decides which text block fields are written and in what order.
            TextBlockAdapter2.writeTextBlock(writer, customScalarAdapters, value.textContentElementDto)
        }
    }
}
