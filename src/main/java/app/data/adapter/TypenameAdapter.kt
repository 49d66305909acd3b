/*
 * Converts VideoMetadata. fromJson reads __typename, rewinds, and lets
 * VideoMetadataAdapter2.fromJson parse the same object into videoMetadataDto. toJson writes
 * __typename and then delegates the remaining fields to VideoMetadataAdapter2.toJson. The rewind
 * requires the caller to pass a reader that can return to the start of the object.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.dto.VideoMetadataAdapter2
import app.matchdetail.VideoMetadata

object TypenameAdapter : Adapter<VideoMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoMetadata {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Stores the type name; the fragment parse then sees the whole object again after
                // the rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // Read the fragment fields from the start of the same object
                    reader.rewind()
                    val videoMetadataDto = VideoMetadataAdapter2.fromJson(reader, customScalarAdapters)
                    // If the object ends before __typename, the variable is still null and the !!
                    // throws NullPointerException.
                    return VideoMetadata(
                        __typename = __typename!!,
                        videoMetadataDto = videoMetadataDto
                    )
                }
            }
        }
	}

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VideoMetadata
    ) {
        value as VideoMetadata

        // The type name goes out first, followed by the metadata fields in the same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        for (it in VideoMetadataAdapter2.RESPONSE_FIELDS) {
        }
        VideoMetadataAdapter2.toJson(writer, customScalarAdapters, value.videoMetadataDto)
    }

    /**
     * Only index 0 is handled, so any other result of selectName triggers the fragment read.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
