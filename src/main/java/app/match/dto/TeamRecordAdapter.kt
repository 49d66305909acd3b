/*
 * Reads and writes a TeamRecord. resolve loops to pick up __typename, then rewinds the reader and
 * lets TeamDtoAdapter.read decode the team fields. accept writes __typename and then the team
 * fields through TeamDtoAdapter.write.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TeamRecordAdapter : Resolver<TeamRecord> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(
        reader: JsonReader,
        customScalarAdapterContext: StoreContext
    ): TeamRecord {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapterContext)
                else -> break
            }
        }
        // The fragment's fields are read from the same object as __typename
        reader.rewind()
        val teamDto = TeamDtoAdapter.read(reader, customScalarAdapterContext)

        // Throws NullPointerException if the object held no __typename name.
        return TeamRecord(__typename!!, teamDto)
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapterContext: StoreContext,
        value: TeamRecord
    ) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapterContext, value.typename)
        TeamDtoAdapter.RESPONSE_NAMES
        TeamDtoAdapter.write(writer,customScalarAdapterContext,value.teamDto)
    }
}
