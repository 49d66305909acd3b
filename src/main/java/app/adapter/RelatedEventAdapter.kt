/*
 * Reads and writes an OnPlayerOnEvent. After __typename is read, the reader is rewound and
 * PlayerOnEventAdapter parses the same object into the event. accept does not call that adapter;
 * it writes __typename, relatedEventId, team and player itself, with TeamWrapperAdapter and
 * PlayerWrapperAdapter handling the nested values.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.OnPlayerOnEvent
import app.match.dto.PlayerOnEventAdapter
import app.match.dto.PlayerWrapperAdapter
import app.match.dto.TeamWrapperAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object RelatedEventAdapter : Resolver<OnPlayerOnEvent> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): OnPlayerOnEvent {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // PlayerOnEventAdapter needs the object from its first key, so the reader is moved back
        // before delegating.
        reader.rewind()
        val playerOnEvent = PlayerOnEventAdapter.resolve(reader, customScalarAdapters)
        // If the loop never met __typename, this throws IllegalStateException.
        checkNotNull(__typename)
        return OnPlayerOnEvent(__typename, playerOnEvent)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnPlayerOnEvent) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = PlayerOnEventAdapter.RESPONSE_NAMES
        val eventsItem = value.playerOnEvent
        // Keys come out in the order relatedEventId, team, player, matching the calls below.
        writer.name("relatedEventId")
        Mapping.STRING.accept(writer, customScalarAdapters, eventsItem.relatedEventId)
        writer.name("team")
        Mapping.getEntry(Mapping.wrap(TeamWrapperAdapter, true)).accept(writer, customScalarAdapters, eventsItem.team)
        writer.name("player")
        Mapping.getEntry(Mapping.wrap(PlayerWrapperAdapter, true)).accept(writer, customScalarAdapters, eventsItem.player)
    }
}
