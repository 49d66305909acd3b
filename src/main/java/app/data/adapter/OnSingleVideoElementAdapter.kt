/*
 * Converts a single video content element. resolve reads __typename, rewinds, and passes the same
 * object to VideoFragmentAdapter.read, then pairs both in OnSingleVideoElementDto. accept writes
 * __typename and then calls VideoFragmentAdapter.write for the video fields. accept takes the
 * app's JsonWriter as its writer. resolve needs a reader that supports rewind back to the object
 * start.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import app.dto.VideoFragmentAdapter
import app.matchdetail.OnSingleVideoElementDto

abstract class OnSingleVideoElementAdapter : Adapter<OnSingleVideoElementDto> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnSingleVideoElementDto {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stores the type name; any key other than index 0 leads to the fragment read
                    // below.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val singleVideoElementDto =
                            VideoFragmentAdapter.read(reader, customScalarAdapters)
                        // A missing __typename leaves typename null, and the !! then throws
                        // NullPointerException.
                        return OnSingleVideoElementDto(
                            __typename = typename!!,
                            singleVideoElementDto = singleVideoElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnSingleVideoElementDto
        ) {
            // Emits __typename first, then the fragment fields into the same JSON object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            for (it in VideoFragmentAdapter.FIELD_NAMES) {
            }
            // The fragment's own field order comes from VideoFragmentAdapter.write, not from this
            // adapter.
            VideoFragmentAdapter.write(writer, customScalarAdapters, value.singleVideoElementDto)
        }
    }
}
