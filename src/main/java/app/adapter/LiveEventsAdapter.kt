/*
 * Reads the top-level "liveEvents" field into LiveEventsData and writes it back, passing the
 * nested object to EventListAdapter wrapped with withKey(false) and nullable().
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveEvents
import app.livescore.LiveEventsData
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.withKey

object LiveEventsAdapter : Resolver<LiveEventsData> {
    val Resolver = listOf("liveEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): LiveEventsData {
        var liveEvents: LiveEvents? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> liveEvents = EventListAdapter.withKey(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied here, so an object without "liveEvents" yields LiveEventsData with
        // liveEvents null rather than an exception.
        return LiveEventsData(
            liveEvents = liveEvents
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveEventsData
    ) {
        // The name is written even when value.liveEvents is null.
        writer.name("liveEvents")
        EventListAdapter.withKey(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.liveEvents
        )
    }
}
