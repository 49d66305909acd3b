/*
 * Builds OnCardEvent from a card-event JSON object. fromJson first scans the object for
 * __typename, then rewinds and passes the same object to the card adapter from app.match.dto. That
 * adapter is imported as CardEventDtoAdapter because its simple name matches this object's.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.OnCardEvent
import app.match.dto.CardEventAdapter as CardEventDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object CardEventAdapter : Resolver<OnCardEvent> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): OnCardEvent {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val cardEventDto = CardEventDtoAdapter.resolve(reader, customScalarAdapters)

        // If the scan never met __typename, typeName is still null here and typeName!! throws
        // NullPointerException.
        return OnCardEvent(
            typename = typeName!!,
            cardEvent = cardEventDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnCardEvent) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typename)
        TODO("Not yet implemented")
    }
}
