/*
 * Maps an object holding an "events" array to LiveEvents, reading each element with
 * MatchEventAdapter through a composed list adapter whose elements may be null. fromJson drops the
 * null elements; accept writes value.events back under "events".
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.Event2
import app.livescore.LiveEvents
import app.model.Resolver
import app.model.StoreContext
import app.model.list
import app.model.nullable
import app.model.withKey

object EventListAdapter : Resolver<LiveEvents> {
    val Resolver = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): LiveEvents {
        var events: List<Event2?>? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> events = MatchEventAdapter.withKey(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // events!! throws NullPointerException when the key is absent, and filterNotNull turns,
        // for example, [goal, null, card] into [goal, card].
        return LiveEvents(
            events = events!!.filterNotNull()
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveEvents) {
        writer.name("events")
        MatchEventAdapter.withKey(true).nullable().list().toJson(
            writer,
            customScalarAdapters,
            value.events
        )
    }
}
