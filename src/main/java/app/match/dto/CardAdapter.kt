/*
 * Reads and writes a Card as a JSON object whose only field is "type", which goes through the
 * nullable CARD_TYPE enum adapter in both directions. resolve loops on selectName until it returns
 * an index other than 0, then builds the Card. accept writes that same single field.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.CardType
import app.scalars.ScalarTypes as EnumAdapter
import app.ui.teamscreen.ListFactory

object CardAdapter : Resolver<Card> {
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Card) {
        val obj = value as Card
        writer.name("type")
        Mapping.nullable(EnumAdapter.CARD_TYPE).accept(writer, customScalarAdapters, obj.type)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Card {
        var _type: CardType? = null

        while (true) {
            // Index 0 is "type". Any other index ends the loop, so if the key never appears, type
            // stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type = Mapping.nullable(EnumAdapter.CARD_TYPE).resolve(reader, customScalarAdapters) as CardType?
                else -> return Card(_type)
            }
        }
    }

    val RESPONSE_NAMES: List<String> = ListFactory.of("type")
}
