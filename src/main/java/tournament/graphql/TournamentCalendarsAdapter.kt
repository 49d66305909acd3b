/*
 * Converts the top-level response data, a single nullable getTournamentCalendars field, to and
 * from the aliased Data type. It heads the adapter chain in which RblTeamsAdapter, GroupAdapter,
 * SeasonAdapter, TournamentAdapter and TournamentCalendarAdapter each handle one nested level in
 * turn.
 */
package tournament.graphql

import app.tournament.GetTournamentCalendars
import app.tournament.Data as GetTournamentCalendarsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TournamentCalendarsAdapter : Adapter<GetTournamentCalendarsData> {
    val RESPONSE_NAMES = listOf("getTournamentCalendars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentCalendarsData {
        var getTournamentCalendars: GetTournamentCalendars? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getTournamentCalendars =
                    RblTeamsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Built positionally; if the field never appears, getTournamentCalendars stays
                    // null rather than failing.
                    return GetTournamentCalendarsData(
                        getTournamentCalendars,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentCalendarsData) {
        writer.name("getTournamentCalendars")
        // A null value is written as JSON null through nullable().
        RblTeamsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.getTournamentCalendars)
    }

}
