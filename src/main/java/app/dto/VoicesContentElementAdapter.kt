/*
 * Maps a JSON object of four string fields to a VoicesContentElementDto and back, all through
 * Mapping.STRING. read assigns by selectName index and returns at the first index it does not
 * list. write emits the four names in list order without opening or closing an object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal abstract class VoicesContentElementAdapter : Resolver<VoicesContentElementDto> {
  companion object {
    /**
     * Positions here match the when branches in read, from 0 for id through 3 for text.
     */
    val fieldNames = listOf("id", "playerImage", "playerName", "text")

    fun read(reader: JsonReader, customScalarAdapters: StoreContext): VoicesContentElementDto {
      var id: String? = null
      var playerImage: String? = null
      var playerName: String? = null
      var text: String? = null
      // For example, an object carrying only text and id yields a DTO with those two set, and with
      // playerImage and playerName left null.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
          1 -> playerImage = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
          2 -> playerName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
          3 -> text = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
          else -> return VoicesContentElementDto(id, playerImage, playerName, text)
        }
      }
    }

    fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: VoicesContentElementDto) {
      val stringAdapter = Mapping.STRING
      writer.name("id")
      stringAdapter.accept(writer, customScalarAdapters, value.id)
      writer.name("playerImage")
      stringAdapter.accept(writer, customScalarAdapters, value.playerImage)
      writer.name("playerName")
      stringAdapter.accept(writer, customScalarAdapters, value.playerName)
      writer.name("text")
      stringAdapter.accept(writer, customScalarAdapters, value.text)
    }
  }
}
