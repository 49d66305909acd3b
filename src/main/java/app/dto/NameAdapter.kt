/*
 * Reads and writes Stage2 as a JSON object with a single name field.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object NameAdapter : Resolver<Stage2> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Stage2?
    ) {
        // Throws if no Stage2 is given.
        val stage2 = value!!
        writer.name("name")
        Mapping.stringAdapter.encode(writer, customScalarAdapters, stage2.name)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Stage2 {
        var name: String? = null
        // Reads only while the next name is name. Any other result stops the loop and builds the
        // Stage2, and a repeated name keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            name = Mapping.stringAdapter.decode(reader, customScalarAdapters)
        }
        return Stage2(name = name)
    }

    val FIELD_NAMES = ListFactory.of("name")
}
