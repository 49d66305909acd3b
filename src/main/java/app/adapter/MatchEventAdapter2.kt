/*
 * Reads and writes an OnPlayerOffEvent. resolve takes __typename from the object, rewinds, and
 * lets PlayerOffEventReader parse the event fields from the same object. accept writes __typename
 * followed by eventId, team and player itself, using TeamAdapter and PlayerAdapter for the nested
 * values.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.OnPlayerOffEvent
import app.match.dto.PlayerAdapter
import app.match.dto.PlayerOffEventReader
import app.match.dto.TeamAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object MatchEventAdapter2 : Resolver<OnPlayerOffEvent> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): OnPlayerOffEvent {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // The rewind is required because PlayerOffEventReader must see the whole object, not only
        // the keys after __typename.
        reader.rewind()
        val playerOffEvent = PlayerOffEventReader.fromJson(reader, customScalarAdapters)
        // A missing __typename key makes this throw IllegalStateException after the event has
        // already been parsed.
        checkNotNull(__typename)
        return OnPlayerOffEvent(__typename, playerOffEvent)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnPlayerOffEvent) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = PlayerOffEventReader.RESPONSE_NAMES
        val eventsItem = value.playerOffEvent
        // The order of these calls (eventId, team, player) sets the key order in the written JSON.
        writer.name("eventId")
        Mapping.STRING.accept(writer, customScalarAdapters, eventsItem.eventId)
        writer.name("team")
        Mapping.getEntry(Mapping.wrap(TeamAdapter, true)).accept(writer, customScalarAdapters, eventsItem.team)
        writer.name("player")
        Mapping.getEntry(Mapping.wrap(PlayerAdapter, true)).accept(writer, customScalarAdapters, eventsItem.player)
    }
}
