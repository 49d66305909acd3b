/*
 * Converts a player's properties between JSON and PlayerPropertiesDto via the companion Resolver
 * of an abstract class. read fills six nullable locals as their names appear and stops at the
 * first name outside RESPONSE_KEYS, so missing fields come out null. write emits the six names in
 * the same order. Only position is not a plain string: it goes through the PLAYER_POSITION scalar
 * entry.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.PlayerPosition
import app.ui.content.Collections2
import app.scalars.ScalarTypes

abstract class PlayerPropertiesDtoAdapter {
  companion object : Resolver<PlayerPropertiesDto> {
    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): PlayerPropertiesDto {
      var id: String? = null
      var detailUrl: String? = null
      var name: String? = null
      var jerseyNumber: String? = null
      var position: PlayerPosition? = null
      var image: String? = null

      // Branch numbers follow RESPONSE_KEYS positions; for example, 3 is jerseyNumber and 4 is
      // position. Reordering the list without the branches would put values into the wrong fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters)
          1 -> detailUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
          2 -> name = Mapping.STRING.resolve(reader, customScalarAdapters)
          3 -> jerseyNumber = Mapping.STRING.resolve(reader, customScalarAdapters)
          4 -> position = Mapping.getEntry<PlayerPosition>(ScalarTypes.PLAYER_POSITION).resolve(reader, customScalarAdapters)
          5 -> image = Mapping.STRING.resolve(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Arguments are positional, so their order must match the PlayerPropertiesDto constructor:
      // id, detailUrl, name, jerseyNumber, position, image.
      return PlayerPropertiesDto(id, detailUrl, name, jerseyNumber, position, image)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: PlayerPropertiesDto) {
      writer.name("id")
      Mapping.STRING.accept(writer, customScalarAdapters, value.id)
      writer.name("detailUrl")
      Mapping.STRING.accept(writer, customScalarAdapters, value.detailUrl)
      writer.name("name")
      Mapping.STRING.accept(writer, customScalarAdapters, value.name)
      writer.name("jerseyNumber")
      Mapping.STRING.accept(writer, customScalarAdapters, value.jerseyNumber)
      writer.name("position")
      Mapping.getEntry<PlayerPosition>(ScalarTypes.PLAYER_POSITION).accept(writer, customScalarAdapters, value.position)
      writer.name("image")
      Mapping.STRING.accept(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_KEYS: List<String> = Collections2.listOf("id", "detailUrl", "name", "jerseyNumber", "position", "image")
  }
}
