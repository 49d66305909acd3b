/*
 * Maps the top-level standings response to Data and back, handing its only recognised field,
 * getStandings, to StandingsNodeAdapter wrapped through Mapping.
 */
package app.standings

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory
import standingsquery.Data
import standingsquery.StandingsNode

internal object StandingsQueryAdapter : Resolver<Data> {
    val RESPONSE_FIELDS =
        ListFactory
            .of("getStandings")

    override fun resolve(
        reader: JsonReader,
        customScalarAdapters: StoreContext,
    ): Data {
        var getStandings: StandingsNode? = null

        // Stops at the first name that selectName does not map to index 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> getStandings = Mapping.getEntry(Mapping.transform(StandingsNodeAdapter, true)).resolve(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If getStandings never appears, the result holds null instead of failing.
        return Data(getStandings = getStandings)
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Data,
    ) {
        // Written under the same name that resolve reads, so output can be read back.
        writer.name("getStandings")
        Mapping.getEntry(Mapping.transform(StandingsNodeAdapter, true)).accept(writer, customScalarAdapters, value.getStandings)
    }
}
