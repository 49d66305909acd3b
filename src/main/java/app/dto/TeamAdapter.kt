package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class TeamAdapter : Resolver {
    companion object {
        /**
         * The order is significant: fromJson maps selectName indices 0–4 to these names.
         */
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "id",
            "clubName",
            "teamImage",
            "code",
            "shortName"
        )

        /**
         * Any index outside 0–4 ends the loop, and only id must be present.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Team2 {
            var id: String? = null
            var clubName: String? = null
            var teamImage: String? = null
            var code: String? = null
            var shortName: String? = null
            loop@ while (true) {
                when (reader.selectName(TeamAdapter.RESPONSE_NAMES)) {
                    // id is read with Mapping.NONE rather than the string adapter, and toJson
                    // mirrors this.
                    0 -> id = reader.nullable(Mapping.NONE).resolve(reader, customScalarAdapters)
                    1 -> clubName = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    2 -> teamImage = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    3 -> code = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    4 -> shortName = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Team2(
                id = id!!,
                clubName = clubName,
                teamImage = teamImage,
                code = code,
                shortName = shortName
            )
        }

        /**
         * Uses the same adapters as fromJson, so a written Team2 reads back unchanged.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: Team2) {
            writer.stringValue("id")
            writer.nullable(Mapping.NONE).accept(writer, customScalarAdapters, value.id)
            writer.stringValue("clubName")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.clubName)
            writer.stringValue("teamImage")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.teamImage)
            writer.stringValue("code")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.code)
            writer.stringValue("shortName")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.shortName)
        }
    }
}
