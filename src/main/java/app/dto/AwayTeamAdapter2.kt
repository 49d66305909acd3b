/*
 * Reads and writes an AwayTeam as a "__typename" string plus a team fragment taken from the same
 * JSON object. resolve scans for "__typename", rewinds the reader and lets TeamAdapter.fromJson
 * parse the team part. accept writes "__typename" first and then lets TeamAdapter.toJson add the
 * team fields to the same object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object AwayTeamAdapter2 : Resolver {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): AwayTeam {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        reader.rewind()
        val teamDto = TeamAdapter.fromJson(reader, customScalarAdapters)
        // If the loop ended without reading "__typename", this throws a NullPointerException.
        val typeName = typename!!
        return AwayTeam(
            typeName,
            teamDto
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Any?
    ) {
        value as AwayTeam
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        TeamAdapter.toJson(writer, customScalarAdapters, value.teamDto)
    }
}
