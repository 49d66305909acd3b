/*
 * Converts between JSON and Team, reading id, name, availableTournamentCalendarNames and
 * competitions. id, name and the name list are required, though entries in that list may be null.
 * competitions may be null, and each of its entries goes through TournamentAdapter. GroupAdapter
 * applies this adapter to every element of a group's teams list.
 */
package tournament.graphql

import app.tournament.Competition
import app.tournament.Team
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonAdapter : Adapter<Team> {
    /**
     * Positions must line up with the when branches: "competitions" is at 3, so branch 3 parses
     * it.
     */
    val RESPONSE_NAMES = listOf("id", "name", "availableTournamentCalendarNames", "competitions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
        var id: String? = null
        var name: String? = null
        var availableTournamentCalendarNames: List<String?>? = null
        var competitions: List<Competition?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Entries may be null while the list itself is not, so a value such as ["x", null]
                // reads as two entries.
                2 -> availableTournamentCalendarNames =
                    NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> competitions =
                    TournamentAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Fields that never appeared stay null, so id!!, name!! or
                    // availableTournamentCalendarNames!! throws for an object missing any of them;
                    // a repeated field keeps its last value.
                    return Team(
                        id = id!!,
                        name = name!!,
                        availableTournamentCalendarNames = availableTournamentCalendarNames!!,
                        competitions = competitions,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("availableTournamentCalendarNames")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.availableTournamentCalendarNames)
        writer.name("competitions")
        TournamentAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.competitions)
    }

}
