/*
 * Converts video metadata between JSON and VideoMetadataDto using companion functions, which
 * VideoAdapter calls after rewinding so they see the whole object. Fields may arrive in any order.
 * Only id is required; duration, description and thumbnailImage stay null when absent.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class VideoMetadataAdapter2 : Adapter<VideoMetadataDto> {

    companion object {
        val RESPONSE_FIELDS = listOf("id", "duration", "description", "thumbnailImage")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoMetadataDto {
            var id: String? = null
            var duration: Int? = null
            var description: String? = null
            var thumbnailImage: ThumbnailImage? = null

            while (true) {
                // Each result from 0 to 3 stores one field; anything else, such as the end of the
                // object, ends the loop.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the thumbnail object so ThumbnailImageAdapter can rewind
                    // it; a JSON null yields a null thumbnail.
                    3 -> thumbnailImage = ThumbnailImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! throws if the object carried no id, so no VideoMetadataDto is built without
            // one.
            return VideoMetadataDto(
                id = id!!,
                duration = duration,
                description = description,
                thumbnailImage = thumbnailImage
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoMetadataDto) {
            writer.name("id")
            // id is written with the non-null StringAdapter, matching how it is read.
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("duration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("thumbnailImage")
            ThumbnailImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnailImage)
        }
    }
}
