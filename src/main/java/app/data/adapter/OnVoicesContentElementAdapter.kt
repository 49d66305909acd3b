/*
 * Converts a voices content element. resolve reads __typename, rewinds, and lets
 * VoicesContentElementAdapter.read parse the same object into voicesContentElementDto. accept
 * writes __typename and then calls VoicesContentElementAdapter.write. The two functions are static
 * companion members, so no instance of the abstract class is needed. accept's writer is the app's
 * JsonWriter. resolve requires __typename to be present.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import app.dto.VoicesContentElementAdapter
import app.matchdetail.OnVoicesContentElementDto

abstract class OnVoicesContentElementAdapter : Adapter<OnVoicesContentElementDto> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnVoicesContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stores the type name; the first non-zero result switches to reading the
                    // voices fragment.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val voicesContentElementDto =
                            VoicesContentElementAdapter.read(reader, customScalarAdapters)
                        // An object without __typename leaves typename null, and the !! throws
                        // NullPointerException.
                        return OnVoicesContentElementDto(
                            __typename = typename!!,
                            voicesContentElementDto = voicesContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnVoicesContentElementDto
        ) {
            // __typename is written before the voices fields, the same order resolve reads them
            // in.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            for (it in VoicesContentElementAdapter.fieldNames) {
            }
            // VoicesContentElementAdapter.write controls which voices fields are emitted after the
            // type name.
            VoicesContentElementAdapter.write(writer, customScalarAdapters, value.voicesContentElementDto)
        }
    }
}
