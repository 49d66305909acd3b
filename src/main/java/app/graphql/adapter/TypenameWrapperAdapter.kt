/*
 * Reads and writes an Image that combines a __typename field with an ImageDto taken from the same
 * JSON object. resolve first scans for __typename, then calls reader.rewind() and hands the reader
 * to ImageDtoAdapter.readImageDto. accept writes __typename and then lets
 * ImageDtoAdapter.writeImageDto add its fields to the same object.
 */
package app.graphql.adapter

import app.dto.ImageDtoAdapter
import app.footer.Image
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TypenameWrapperAdapter : Resolver<Image> {

    /**
     * With only one name in the list, selectName can match only index 0, and any other result ends
     * the scan.
     */
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The scan above has already moved through the object's fields. rewind() is called before
        // the DTO reader runs, so readImageDto is handed the object again rather than the position
        // where the scan stopped.
        reader.rewind()
        val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)
        return Image(
            typename = typename!!,
            imageDto = imageDto
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Image?
    ) {
        writer.name(RESPONSE_NAMES[0])
        // The value must be non-null. __typename is written before the DTO fields, all into the
        // writer's current object.
        Mapping.NONE.accept(writer, customScalarAdapters, value!!.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.imageDto)
    }
}
