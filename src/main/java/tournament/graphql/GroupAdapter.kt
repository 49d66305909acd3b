/*
 * Converts between JSON and RblTeam, which has a required groupName and a teams list that may be
 * null or hold null entries, each parsed by SeasonAdapter. fromJson reads fields until selectName
 * returns an index with no branch. toJson writes both fields in a fixed order and leaves the
 * object braces to the obj() wrapper that RblTeamsAdapter applies.
 */
package tournament.graphql

import app.tournament.RblTeam
import app.tournament.Team
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupAdapter : Adapter<RblTeam> {
    /**
     * Order matters: each name's position is the index that the when branches in fromJson match.
     */
    val RESPONSE_NAMES = listOf("groupName", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RblTeam {
        var groupName: String? = null
        var teams: List<Team?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> teams =
                    SeasonAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // groupName!! throws a NullPointerException when the object had no groupName
                    // field.
                    return RblTeam(
                        groupName = groupName!!,
                        teams = teams,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RblTeam) {
        writer.name("groupName")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupName)
        writer.name("teams")
        SeasonAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
    }

}
