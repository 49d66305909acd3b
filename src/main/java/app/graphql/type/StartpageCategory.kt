/*
 * Reads and writes StartpageCategory values as JSON strings, using TeamCategory's value text in
 * both directions.
 */
package app.graphql.type

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.schema.TeamCategory

/** The adapter of the StartpageCategory enum, whose values are TeamCategory's. */
object StartpageCategory : Resolver<TeamCategory> {
    override fun resolve(decoder: JsonReader, context: StoreContext): TeamCategory {
        val raw = decoder.nextString()
        // A string that matches no value maps to UNKNOWN__ instead of throwing.
        return TeamCategory.values().firstOrNull { it.value == raw } ?: TeamCategory.UNKNOWN__
    }

    override fun accept(writer: JsonWriter, context: StoreContext, value: TeamCategory) {
        // Writing uses the same value text that resolve compares against, so a known value
        // survives a write and a read unchanged.
        writer.value(value.value)
    }
}
