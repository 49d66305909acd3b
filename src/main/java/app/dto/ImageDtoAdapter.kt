/*
 * Converts ImageDto2 to and from the fields of a JSON object through two companion functions,
 * which ImageRefAdapter and ThumbnailImageAdapter call once they have handled __typename.
 * writeImageDto writes the seven fields as nullable strings in a fixed order. readImageDto matches
 * each name against FIELD_NAMES by index and fills locals until selectName returns anything
 * outside 0 to 6. The branch indexes in readImageDto must match the positions in FIELD_NAMES, so
 * adding or reordering a field means changing both. The abstract class declares no members of its
 * own, and callers use only the companion.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class ImageDtoAdapter : Resolver<ImageDto2> {
    companion object {
        /**
         * Writes names and values but never opens or closes an object, so the caller must already
         * be inside a JSON object.
         */
        fun writeImageDto(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            value: ImageDto2,
        ) {
            writer.name("assetId")
            // Each name is always written and its nullable value goes through Mapping.STRING, so a
            // null attribute is not dropped from the output.
            Mapping.STRING.accept(writer, customScalarAdapters, value.assetId)
            writer.name("resourceObjectKey")
            Mapping.STRING.accept(writer, customScalarAdapters, value.resourceObjectKey)
            writer.name("fileName")
            Mapping.STRING.accept(writer, customScalarAdapters, value.fileName)
            writer.name("url")
            Mapping.STRING.accept(writer, customScalarAdapters, value.url)
            writer.name("mediaType")
            Mapping.STRING.accept(writer, customScalarAdapters, value.mediaType)
            writer.name("alternativeText")
            Mapping.STRING.accept(writer, customScalarAdapters, value.alternativeText)
            writer.name("caption")
            Mapping.STRING.accept(writer, customScalarAdapters, value.caption)
        }

        fun readImageDto(
            reader: JsonReader,
            customScalarAdapters: StoreContext,
        ): ImageDto2 {
            var assetId: String? = null
            var resourceObjectKey: String? = null
            var fileName: String? = null
            var url: String? = null
            var mediaType: String? = null
            var alternativeText: String? = null
            var caption: String? = null
            // Any result other than 0 to 6 returns at once, so listed fields that come after it
            // are never read. Fields that are absent stay null, and a repeated field keeps its
            // last value. Example: url followed by caption gives indexes 3 and 6 and an ImageDto2
            // with only those two fields set.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        assetId = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    1 -> {
                        resourceObjectKey =
                            Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    2 -> {
                        fileName = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    3 -> {
                        url = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    4 -> {
                        mediaType = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    5 -> {
                        alternativeText =
                            Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    6 -> {
                        caption = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    else -> {
                        return ImageDto2(
                            assetId = assetId,
                            resourceObjectKey = resourceObjectKey,
                            fileName = fileName,
                            url = url,
                            mediaType = mediaType,
                            alternativeText = alternativeText,
                            caption = caption
                        )
                    }
                }
            }
        }

        /**
         * Position is meaningful: index 0 is assetId and index 6 is caption in readImageDto.
         */
        val FIELD_NAMES = Collections2.fromArray(
            arrayOf(
                "assetId",
                "resourceObjectKey",
                "fileName",
                "url",
                "mediaType",
                "alternativeText",
                "caption"
            )
        )
    }
}
