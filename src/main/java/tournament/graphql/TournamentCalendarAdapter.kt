/*
 * Converts between JSON and TournamentCalendar, the innermost object of the tournament calendars
 * response, reached through TournamentAdapter's tournamentCalendars list. id, name and active must
 * be present, while startDate and endDate may be null. Dates stay as plain strings with no parsing
 * here.
 */
package tournament.graphql

import app.tournament.TournamentCalendar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TournamentCalendarAdapter : Adapter<TournamentCalendar> {
    /**
     * Order lines up with the when indexes in fromJson; for example, "active" is 4.
     */
    val RESPONSE_NAMES = listOf("id", "name", "startDate", "endDate", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCalendar {
        var id: String? = null
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read with the nullable adapter, so a JSON null is accepted here but then fails
                // at active!! when the object is built.
                4 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // A calendar missing id, name or active throws a NullPointerException at the
                    // matching !!; missing dates give null.
                    return TournamentCalendar(
                        id = id!!,
                        name = name!!,
                        startDate = startDate,
                        endDate = endDate,
                        active = active!!,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCalendar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("active")
        // Written last; the order of writes follows RESPONSE_NAMES, but fromJson matches fields by
        // name, not by position.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }

}
