/*
 * Reads and writes Team2 JSON with five string fields. fromJson collects matched names into
 * nullable locals and builds a Team2, which requires id. toJson writes all five names in list
 * order. TeamWrapperAdapter calls both functions after it handles __typename itself.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class TeamAdapter : Resolver<Any> {
    companion object {
        /**
         * Each name's position is the branch index used in fromJson, from 0 for id to 4 for
         * shortName.
         */
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "id",
            "clubName",
            "teamImage",
            "code",
            "shortName"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Team2 {
            var id: String? = null
            var clubName: String? = null
            var teamImage: String? = null
            var code: String? = null
            var shortName: String? = null
            // Fields may come in any order, and the loop ends at the first result outside 0 to 4.
            loop@ while (true) {
                when (reader.selectName(TeamAdapter.RESPONSE_NAMES)) {
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters)
                    1 -> clubName = Mapping.STRING.resolve(reader, customScalarAdapters)
                    2 -> teamImage = Mapping.STRING.resolve(reader, customScalarAdapters)
                    3 -> code = Mapping.STRING.resolve(reader, customScalarAdapters)
                    4 -> shortName = Mapping.STRING.resolve(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only id is asserted non-null. An object holding just {"clubName":"X"} reaches this
            // point with id null and throws NullPointerException, while the other four fields may
            // be absent.
            return Team2(
                id = id!!,
                clubName = clubName,
                teamImage = teamImage,
                code = code,
                shortName = shortName
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: Team2) {
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("clubName")
            Mapping.STRING.accept(writer, customScalarAdapters, value.clubName)
            writer.name("teamImage")
            Mapping.STRING.accept(writer, customScalarAdapters, value.teamImage)
            writer.name("code")
            Mapping.STRING.accept(writer, customScalarAdapters, value.code)
            writer.name("shortName")
            Mapping.STRING.accept(writer, customScalarAdapters, value.shortName)
        }
    }
}
