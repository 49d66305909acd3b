/*
 * Maps the image object of a news article teaser. resolve reads __typename, rewinds, and hands the
 * same object to ImageDtoAdapter.readImageDto, returning an ImageDto that carries both. accept
 * writes __typename and then the nested image through ImageDtoAdapter.writeImageDto.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

object NewsArticleImageAdapter : Resolver<ImageDto> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ImageDto {
        var typeName: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = NONE.resolve(reader, customScalarAdapters) as String?
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val userAdapterDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)
        // This throws NullPointerException if the object had no __typename.
        return ImageDto(typeName!!, userAdapterDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: ImageDto) {
        value as ImageDto
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.image)
    }
}
