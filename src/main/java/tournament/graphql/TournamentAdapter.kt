/*
 * Converts between JSON and Competition, the elements of a Team's competitions list as read by
 * SeasonAdapter. Only id and name are required; code, type and image are nullable strings.
 * tournamentCalendars is a nullable list of nullable entries parsed by TournamentCalendarAdapter.
 * fromJson fills local variables in whatever order fields arrive, then builds the Competition once
 * selectName returns an index with no branch.
 */
package tournament.graphql

import app.tournament.Competition
import app.tournament.TournamentCalendar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TournamentAdapter : Adapter<Competition> {
    /**
     * Each name's index is what the when branches match; for example, "image" at 4 feeds the image
     * variable.
     */
    val RESPONSE_NAMES = listOf("id", "name", "code", "type", "image", "tournamentCalendars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Competition {
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var type: String? = null
        var image: String? = null
        var tournamentCalendars: List<TournamentCalendar?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Nullable fields accept JSON null and also stay null when absent, since their
                // variables start as null.
                2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tournamentCalendars =
                    TournamentCalendarAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Only id and name are forced with !!, so an object lacking either throws,
                    // while a missing code, type, image or tournamentCalendars yields null.
                    return Competition(
                        id = id!!,
                        name = name!!,
                        code = code,
                        type = type,
                        image = image,
                        tournamentCalendars = tournamentCalendars,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Competition) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("tournamentCalendars")
        // Written last, matching the RESPONSE_NAMES order; a null calendars list becomes JSON
        // null.
        TournamentCalendarAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournamentCalendars)
    }

}
