/*
 * Converts between a JSON object and SingleVideoElementDto through the companion's read and write,
 * which share FIELD_NAMES. read walks the object key by key and keeps the last value seen for each
 * of the six fields; any field that is absent stays null. write emits the same six names in a
 * fixed order. The metadata field goes through VideoMetadataAdapter, which reads its own
 * __typename before delegating further.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.VideoType
import app.scalars.ScalarTypes
import app.ui.content.Collections2

abstract class VideoFragmentAdapter : Resolver<Any> {
    companion object {
        /**
         * Positions matter here. read maps selectName results 0 to 5 onto these names in this
         * order, so reordering the array without also reordering the when branches would store
         * values in the wrong fields.
         */
        val FIELD_NAMES = Collections2.fromArray(
            arrayOf(
                "id",
                "headline",
                "description",
                "videoId",
                "videoMetadata",
                "videoType"
            )
        )

        /**
         * Unlike the typename adapters, read never rewinds. For a payload holding only headline
         * and videoType, selectName yields 1, then 5, then a non-matching result, which returns a
         * DTO whose other four fields are null.
         */
        fun read(reader: JsonReader, customScalarAdapters: StoreContext): SingleVideoElementDto {
            var id: String? = null
            var headline: String? = null
            var description: String? = null
            var videoId: String? = null
            var videoMetadata: VideoMetadata? = null
            var videoType: VideoType? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // If a key appears twice in the input, the later value overwrites the earlier
                    // one.
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    1 -> headline =
                        Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    2 -> description =
                        Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    3 -> videoId = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    4 -> videoMetadata =
                        Mapping.getEntry(
                            Mapping.transform(
                                VideoMetadataAdapter,
                                true
                            )
                        ).resolve(reader, customScalarAdapters) as VideoMetadata?
                    5 -> videoType =
                        Mapping.getEntry(ScalarTypes.VideoType).resolve(reader, customScalarAdapters) as VideoType?
                    else -> return SingleVideoElementDto(
                        id = id,
                        headline = headline,
                        description = description,
                        videoId = videoId,
                        videoMetadata = videoMetadata,
                        videoType = videoType,
                    )
                }
            }
        }

        /**
         * All six names are written even when values are null, and how a null is encoded is left
         * to each Mapping entry. Each field goes through the same wrapper that read uses for it.
         */
        fun write(
            writer: JsonWriter, customScalarAdapters: StoreContext,
            value: SingleVideoElementDto
        ) {
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("headline")
            Mapping.STRING.accept(writer, customScalarAdapters, value.headline)
            writer.name("description")
            Mapping.STRING.accept(writer, customScalarAdapters, value.description)
            writer.name("videoId")
            Mapping.STRING.accept(writer, customScalarAdapters, value.videoId)
            writer.name("videoMetadata")
            Mapping.getEntry(
                Mapping.transform(VideoMetadataAdapter, true)
            ).accept(writer, customScalarAdapters, value.videoMetadata)
            writer.name("videoType")
            Mapping.getEntry(ScalarTypes.VideoType).accept(writer, customScalarAdapters, value.videoType)
        }
    }
}
