/*
 * Converts an OnVideoPlaylistElement to and from JSON. The __typename is kept alongside a
 * videoPlaylistElement handled by VideoBlockAdapter. write emits __typename and then calls
 * VideoBlockAdapter.write on the same object. read collects __typename, rewinds and calls
 * VideoBlockAdapter.read.
 */
package app.content.adapter2

import app.dto.VideoBlockAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnVideoPlaylistElement

/**
 * Abstract, so it implements no Resolver members; only the companion's write and read are used.
 */
public abstract class VideoPlaylistElementAdapter(
) : Resolver<OnVideoPlaylistElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnVideoPlaylistElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            VideoBlockAdapter.write(writer, customScalarAdapters, value.videoPlaylistElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnVideoPlaylistElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding gives VideoBlockAdapter.read the object from its start instead of the
            // position after selectName's loop.
            reader.rewind()
            val videoPlaylistElement = VideoBlockAdapter.read(reader, customScalarAdapters)
            // A missing __typename makes typename!! throw NullPointerException here.
            return OnVideoPlaylistElement(
                typename = typename!!,
                videoPlaylistElement = videoPlaylistElement
            )
        }
    }
}
