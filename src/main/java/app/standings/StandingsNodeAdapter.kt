/*
 * Reads and writes a standings node as a single JSON object. Reading takes the type name first,
 * then rewinds so CompetitionAdapter2 reads the rest of the same object. Writing emits the type
 * name and then hands off to the same adapter, so both parts land in one object.
 */
package app.standings

import app.dto.CompetitionAdapter2
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory
import standingsquery.StandingsNode

internal object StandingsNodeAdapter : Resolver<StandingsNode> {
    val RESPONSE_FIELDS =
        ListFactory
            .of("__typename")

    override fun resolve(
        reader: JsonReader,
        customScalarAdapters: StoreContext,
    ): StandingsNode {
        var __typename: String? = null

        // Keeps reading while selectName returns 0, the index of the only listed field, and stops
        // at any other result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The standings fields are then read from the same reader by the fragment adapter.
        reader.rewind()
        val standings = CompetitionAdapter2.fromJson(reader, customScalarAdapters)

        // Throws if the object had no __typename field.
        return StandingsNode(__typename = __typename!!, standings = standings)
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: StandingsNode,
    ) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)

        CompetitionAdapter2.toJson(writer, customScalarAdapters, value.standings)
    }
}
