/*
 * Converts an image gallery content element between JSON and ImageGalleryContentElementDto using
 * functions on the companion object; the abstract class itself overrides neither method. Reading
 * accepts the three fields in any order and leaves any absent field as null. Writing always emits
 * all three fields, in a fixed order.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class ImageGalleryAdapter : Adapter<ImageGalleryContentElementDto> {

    companion object {
        val RESPONSE_FIELDS =
            listOf("id", "images", "description")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryContentElementDto {
            var id: String? = null
            var images: List<ImageDto?>? = null
            var description: String? = null

            while (true) {
                // Each result from 0 to 2 stores one field; anything else, such as the end of the
                // object, ends the loop.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The list may be null and so may each entry, and obj(true) buffers each image
                    // object so its adapter can rewind it. For example, [null, {...}] gives a
                    // two-element list whose first entry is null.
                    1 -> images = NewsArticleImageAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ImageGalleryContentElementDto(
                id = id,
                images = images,
                description = description
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryContentElementDto) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("images")
            NewsArticleImageAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
