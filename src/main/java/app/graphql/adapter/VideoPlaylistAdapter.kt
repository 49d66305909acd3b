/*
 * Reads and writes the video-playlist fragment of a content element. The __typename is captured,
 * the reader is rewound, and VideoBlockAdapter reads the whole object. Writing emits __typename
 * and then VideoBlockAdapter's fields into the same object.
 */
package app.graphql.adapter

import app.dto.VideoBlockAdapter
import app.footer.OnVideoPlaylistElementDto
import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

internal abstract class VideoPlaylistAdapter : Resolver<Any> {
    companion object {
        fun readFields(reader: JsonReader, customScalarAdapters: StoreContext): OnVideoPlaylistElementDto {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = NONE.resolve(reader, customScalarAdapters) as String
            }
            // The rewind is needed because the loop above already consumed __typename.
            reader.rewind()
            val videoPlaylistElementDto = VideoBlockAdapter.read(reader, customScalarAdapters)
            // !! throws NullPointerException when no __typename key was present.
            return OnVideoPlaylistElementDto(typename = typename!!, videoPlaylistElementDto = videoPlaylistElementDto)
        }

        fun writeFields(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnVideoPlaylistElementDto) {
            writer.name("__typename")
            NONE.accept(writer, customScalarAdapters, value.typename)
            VideoBlockAdapter.fieldNames
            VideoBlockAdapter.write(writer, customScalarAdapters, value.videoPlaylistElementDto)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
