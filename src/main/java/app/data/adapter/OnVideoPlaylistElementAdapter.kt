/*
 * Converts a video playlist content element. resolve reads __typename, rewinds the reader, and
 * hands the same object to VideoBlockAdapter.read, then stores both in OnVideoPlaylistElementDto.
 * accept writes __typename and then calls VideoBlockAdapter.write. accept's writer is the app's
 * JsonWriter. resolve depends on a reader that can rewind to the start of the current object.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import app.dto.VideoBlockAdapter
import app.matchdetail.OnVideoPlaylistElementDto

abstract class OnVideoPlaylistElementAdapter : Adapter<OnVideoPlaylistElementDto> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnVideoPlaylistElementDto {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stores the type name; any other selectName result moves on to the playlist
                    // read.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val videoPlaylistElementDto =
                            VideoBlockAdapter.read(reader, customScalarAdapters)
                        // Without __typename in the object, typename stays null and the !! throws
                        // NullPointerException.
                        return OnVideoPlaylistElementDto(
                            __typename = typename!!,
                            videoPlaylistElementDto = videoPlaylistElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnVideoPlaylistElementDto
        ) {
            // __typename is written ahead of the playlist fields, mirroring the read order.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            for (it in VideoBlockAdapter.fieldNames) {
            }
            // VideoBlockAdapter.write emits the playlist fields into the object already opened by
            // the caller.
            VideoBlockAdapter.write(writer, customScalarAdapters, value.videoPlaylistElementDto)
        }
    }
}
