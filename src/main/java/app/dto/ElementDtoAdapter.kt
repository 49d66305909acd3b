/*
 * Converts a player-list content element between JSON and PlayerListContentElement through a
 * Resolver held in the companion object. read collects six optional fields into local variables as
 * their names arrive, then builds the element once a name outside RESPONSE_KEYS ends the loop.
 * write emits the same six names in a fixed order. Nested players go through a list mapping built
 * around PlayerAdapter, so each player object is read and written by that adapter.
 */
package app.dto

import app.scalars.ScalarTypes
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class ElementDtoAdapter {
  /**
   * The companion is the adapter itself, so it is reached as ElementDtoAdapter without an
   * instance, since the outer class is abstract.
   */
  companion object : Resolver<PlayerListContentElement> {
    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): PlayerListContentElement {
      var id: String? = null
      var headline: String? = null
      var linkType: LinkType? = null
      var linkFullUrl: String? = null
      var externalUrl: String? = null
      var player: List<PlayerDto>? = null

      // The index returned for each name picks a branch in RESPONSE_KEYS order, so the list and
      // the branches must stay aligned. Any other result stops reading, and fields that never
      // appeared stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters)
          1 -> headline = Mapping.STRING.resolve(reader, customScalarAdapters)
          2 -> linkType = Mapping.getEntry<LinkType>(ScalarTypes.LINK_TYPE).resolve(reader, customScalarAdapters)
          3 -> linkFullUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
          4 -> externalUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
          5 -> player =
            Mapping.getEntry<List<PlayerDto>>(Mapping.list(Mapping.getEntry<PlayerDto>(Mapping.transform(PlayerAdapter, true)))).resolve(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PlayerListContentElement(id, headline, linkType, linkFullUrl, externalUrl, player)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: PlayerListContentElement) {
      writer.name("id")
      Mapping.STRING.accept(writer, customScalarAdapters, value.id)
      writer.name("headline")
      Mapping.STRING.accept(writer, customScalarAdapters, value.headline)
      writer.name("linkType")
      Mapping.getEntry<LinkType>(ScalarTypes.LINK_TYPE).accept(writer, customScalarAdapters, value.linkType)
      writer.name("linkFullUrl")
      Mapping.STRING.accept(writer, customScalarAdapters, value.linkFullUrl)
      writer.name("externalUrl")
      Mapping.STRING.accept(writer, customScalarAdapters, value.externalUrl)
      // The key is players, matching the sixth entry of RESPONSE_KEYS, so written output reads
      // back into the player field.
      writer.name("players")
      Mapping.getEntry<List<PlayerDto>>(Mapping.list(Mapping.getEntry<PlayerDto>(Mapping.transform(PlayerAdapter, true))))
        .accept(writer, customScalarAdapters, value.players)
    }

        val RESPONSE_KEYS: List<String> = Collections2.listOf("id", "headline", "linkType", "linkFullUrl", "externalUrl", "players")
  }
}
