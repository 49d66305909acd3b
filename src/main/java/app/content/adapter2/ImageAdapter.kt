/*
 * Resolver for Image: accept writes __typename and then the imageDto fields through
 * ImageDtoAdapter into one object. resolve reads __typename, rewinds and reads imageDto.
 * PlayerDataAdapter uses it for the "image" field.
 */
package app.content.adapter2

import app.dto.ImageDtoAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.Image

public object ImageAdapter: Resolver<Image> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun accept(
    writer: JsonWriter,
    customScalarAdapters: StoreContext,
    `value`: Image,
  ) {
    writer.name("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
    ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.imageDto)
  }

  override fun resolve(reader: StateDefaults, customScalarAdapters: StoreContext): Image {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
          else -> break
      }
    }
    // The rewind lets readImageDto begin at the start of the object rather than after the typename
    // loop.
    reader.rewind()
    val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the input had no __typename.
    return Image(
      typename = typename!!,
      imageDto = imageDto
    )
  }
}
