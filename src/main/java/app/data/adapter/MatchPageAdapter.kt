/*
 * Reads and writes MatchDetailPageDto, which holds match metadata, a title, video metadata, an
 * image and a list of content elements. Each object-valued field goes through
 * Mapping.transform(...).nullable() around its own Resolver: MatchMetadataAdapter,
 * TypenameAdapter, ImageElementAdapter and TabElementAdapter. Any of those fields may therefore be
 * null. Unlike most adapters here, this object does not implement Resolver and exposes accept and
 * resolve directly.
 */
package app.data.adapter

import app.matchdetail.ContentElement
import app.matchdetail.Image
import app.matchdetail.MatchDetailPageDto
import app.matchdetail.MatchMetadata
import app.matchdetail.VideoMetadata
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object MatchPageAdapter {
    /**
     * A name's index in this list is what selectName returns, and the when branches 0 to 4 follow
     * the same order. Adding or moving a name requires renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("matchMetadata", "title", "videoMetadata", "image", "contentElements")

    /**
     * Writes all five keys in this fixed order; null values go to the nullable mappings, which
     * handle them.
     */
    fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: MatchDetailPageDto) {
        writer.name("matchMetadata")
        Mapping.transform(MatchMetadataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.matchMetadata)
        writer.name("title")
        Mapping.STRING.accept(writer, customScalarAdapters, value.title)
        writer.name("videoMetadata")
        Mapping.transform(TypenameAdapter, true).nullable().toJson(writer, customScalarAdapters, value.videoMetadata)
        writer.name("image")
        Mapping.transform(ImageElementAdapter, true).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("contentElements")
        Mapping.withKey(Mapping.transform(TabElementAdapter, true).nullable()).nullable().toJson(writer, customScalarAdapters, value.contentElements)
    }

    /**
     * Each field starts null and stays null if its key never appears. Each branch handles its key
     * whenever selectName returns that key's index.
     */
    fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): MatchDetailPageDto {
        var matchMetadata = null as MatchMetadata?
        var title = null as String?
        var videoMetadata = null as VideoMetadata?
        var image = null as Image?
        var contentElements: List<ContentElement?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchMetadata = Mapping.transform(MatchMetadataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                1 -> title = Mapping.STRING.resolve(reader, customScalarAdapters)
                2 -> videoMetadata = Mapping.transform(TypenameAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                3 -> image = Mapping.transform(ImageElementAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // contentElements is a nullable list of nullable ContentElement values, and
                // TabElementAdapter parses each one.
                4 -> contentElements = Mapping.withKey(Mapping.transform(TabElementAdapter, true).nullable()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The positional arguments must stay in the constructor's order: metadata, title, video
        // metadata, image, content elements.
        return MatchDetailPageDto(matchMetadata, title, videoMetadata, image, contentElements)
    }
}
