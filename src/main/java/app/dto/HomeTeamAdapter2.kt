/*
 * Reads and writes a HomeTeam2 made of a "__typename" string and a team fragment from the same
 * JSON object. The typename is read first, then the reader is rewound for TeamAdapter. Writing
 * emits "__typename" and then the TeamAdapter fields into the same object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object HomeTeamAdapter2: Resolver {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): HomeTeam2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        // The rewind comes before TeamAdapter.fromJson, so the team fragment is parsed from the
        // rewound reader and not from wherever the typename scan stopped.
        reader.rewind()
        val teamDto = TeamAdapter.fromJson(reader, customScalarAdapters)
        val typename2 = typename!!
        return HomeTeam2(
            typename2,
            teamDto
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Any?
    ) {
        value as HomeTeam2
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        TeamAdapter.toJson(writer, customScalarAdapters, value.teamDto)

    }

}
