/*
 * Converts between JSON and GetTournamentCalendars, whose only field, rblTeams, is a nullable list
 * of nullable RblTeam groups, each handled by GroupAdapter wrapped in obj().
 * TournamentCalendarsAdapter uses this adapter for the getTournamentCalendars object.
 */
package tournament.graphql

import app.tournament.GetTournamentCalendars
import app.tournament.RblTeam
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RblTeamsAdapter : Adapter<GetTournamentCalendars> {
    val RESPONSE_NAMES = listOf("rblTeams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentCalendars {
        var rblTeams: List<RblTeam?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rblTeams =
                    GroupAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName returns anything but 0; a missing rblTeams field
                    // leaves the list null instead of failing.
                    return GetTournamentCalendars(
                        rblTeams = rblTeams,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentCalendars) {
        writer.name("rblTeams")
        // A null list is written as JSON null through the outer nullable() wrapper.
        GroupAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.rblTeams)
    }

}
