/*
 * Reads and writes ThumbnailImage as one JSON object in which __typename sits beside the image
 * fields. ImageDtoAdapter handles the image fields in both directions.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ThumbnailImageAdapter : Resolver<ThumbnailImage> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: ThumbnailImage?
    ) {
        // A null ThumbnailImage throws here.
        val thumbnailImage = value!!
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, thumbnailImage.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, thumbnailImage.imageDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ThumbnailImage {
        var typename: String? = null
        while (true) {
            // The loop leaves on the first name that is not __typename, so __typename must lead
            // the object.
            when (reader.selectName(names)) {
                0 -> {
                    typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                }
                else -> {
                    // Rewinding gives readImageDto the object's fields to read itself rather than
                    // dropping the one just met.
                    reader.rewind()
                    val readImageDto = ImageDtoAdapter.readImageDto(
                        reader = reader,
                        customScalarAdapters = customScalarAdapters
                    )
                    // typename!! throws if __typename did not come first.
                    return ThumbnailImage(
                        typename = typename!!,
                        imageDto = readImageDto
                    )
                }
            }
        }
    }


    val names = ListFactory.of("__typename")
}
