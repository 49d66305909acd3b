/*
 * Reads and writes the single-video fragment of a content element. The __typename is captured, the
 * reader is rewound, and VideoFragmentAdapter reads the whole object. Writing puts __typename and
 * VideoFragmentAdapter's fields into one object.
 */
package app.graphql.adapter

import app.dto.VideoFragmentAdapter
import app.footer.OnSingleVideoElementDto
import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

internal abstract class SingleVideoAdapter : Resolver<Any> {
    companion object {
        fun readFields(reader: JsonReader, customScalarAdapters: StoreContext): OnSingleVideoElementDto {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = NONE.resolve(reader, customScalarAdapters) as String
            }
            // Without the rewind, VideoFragmentAdapter would start after the already consumed
            // __typename.
            reader.rewind()
            val singleVideoElementDto = VideoFragmentAdapter.read(reader, customScalarAdapters)
            // !! throws if __typename never appeared.
            return OnSingleVideoElementDto(typename = typename!!, singleVideoElementDto = singleVideoElementDto)
        }

        fun writeFields(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnSingleVideoElementDto) {
            writer.name("__typename")
            NONE.accept(writer, customScalarAdapters, value.typename)
            VideoFragmentAdapter.FIELD_NAMES
            VideoFragmentAdapter.write(writer, customScalarAdapters, value.singleVideoElementDto)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
