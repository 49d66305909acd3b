/*
 * Reads and writes an Image2 as a "__typename" string plus an image fragment from the same JSON
 * object. resolve takes "__typename", rewinds the reader and lets ImageDtoAdapter.readImageDto
 * parse the image fields. accept writes "__typename" and then lets ImageDtoAdapter.writeImageDto
 * add its fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ImageAdapter3: Resolver<Image2> {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Image2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        reader.rewind()
        val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)
        // Throws a NullPointerException if no "__typename" was read before the loop broke.
        val typename2 = typename!!
        return Image2(
            typename2,
            imageDto
        )
    }

    /**
     * Opens no object itself; the caller's open object receives "__typename" followed by the image
     * fields.
     */
    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Image2
    ) {
        value as Image2
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.imageDto)

    }
}
