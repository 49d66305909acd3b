/*
 * Reads and writes a HomeTeam as the fields of one JSON object. fromJson takes __typename, rewinds
 * to the start of the same object and lets TeamAdapter from app.dto read the team fields. toJson
 * writes __typename followed by those fields. MatchAdapter wraps this adapter in obj(true), whose
 * buffering is what allows the rewind, and that wrapper supplies the braces.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import app.json.ApolloJsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.dto.TeamAdapter

object HomeTeamAdapter: Adapter<HomeTeam> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTeam {
        var __typename:String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // rewind so the team fields are read from the same object
        reader.rewind()
        val teamDto = TeamAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
        // If __typename never appeared, the !! below throws NullPointerException rather than
        // building a HomeTeam.
        return HomeTeam(
            __typename = __typename!!,
            teamDto = teamDto
        )
    }

    /**
     * __typename and the team fields land in one object, matching the layout fromJson expects when
     * it rewinds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters = customScalarAdapters,value.__typename)
        TeamAdapter.RESPONSE_NAMES
        TeamAdapter.toJson(ApolloJsonWriter.of(writer), customScalarAdapters = customScalarAdapters,value.teamDto)
    }
}
