/*
 * Maps an object with an optional "rblTeams" list to RblTeamsData, handing each team object to
 * TeamPositionsAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.page.RblTeam
import app.page.RblTeamsData

object RblTeamsAdapter : Adapter<Any> {
    val rblTeamsKeys: List<String> = listOf("rblTeams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var rblTeams: List<RblTeam?>? = null
        while (true) {
            when (reader.selectName(rblTeamsKeys)) {
                // Both the list and its entries may be null. obj(false) reads each team without
                // buffering, since TeamPositionsAdapter never rewinds.
                0 -> rblTeams = TeamPositionsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<RblTeam?>?
                else -> break
            }
        }
        return RblTeamsData(
            rblTeams = rblTeams,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value other than RblTeamsData makes this cast throw, even though the adapter is
        // typed as Adapter<Any>.
        val value = value as RblTeamsData
        writer.name("rblTeams")
        TeamPositionsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.rblTeams)
    }
}
