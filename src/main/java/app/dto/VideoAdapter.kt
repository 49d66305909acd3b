/*
 * Converts a video object between JSON and Video2 in two passes. It reads __typename first, then
 * rewinds so that VideoMetadataAdapter2 reads the whole object as metadata.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter : Adapter<Video2> {
    val typenameOnly = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
        var __typename: String? = null

        // Only __typename is selected here; the loop stops once selectName returns anything but 0.
        while (reader.selectName(typenameOnly) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewind so the metadata fragment reads the whole object again
        reader.rewind()

        val videoMetadataDto = VideoMetadataAdapter2.fromJson(reader, customScalarAdapters)

        return Video2(
            typename = __typename!!,
            videoMetadataDto = videoMetadataDto
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No object is opened here, so the typename and metadata fields go into the object the
        // caller has already begun.
        VideoMetadataAdapter2.toJson(writer, customScalarAdapters, value.videoMetadataDto)
    }
}
