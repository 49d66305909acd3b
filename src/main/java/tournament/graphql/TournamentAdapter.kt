package tournament.graphql

import app.tournament.Competition
import app.tournament.TournamentCalendar

/**
 * Converts Competition both ways: g builds one from a reader and x writes one out, nesting
 * TournamentCalendarAdapter for tournamentCalendars.
 */
object TournamentAdapter : E4.a<Competition> {
    /**
     * The when branches in g match fields by their position in this list, so reordering it means
     * renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("id", "name", "code", "type", "image", "tournamentCalendars")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Competition {
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var type: String? = null
        var image: String? = null
        var tournamentCalendars: List<TournamentCalendar?>? = null
        // Fields may arrive in any order and each read overwrites its variable; the loop ends only
        // when the value from w0 matches no branch.
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> id = E4.c_2.a.g(reader, customScalarAdapters)
                1 -> name = E4.c_2.a.g(reader, customScalarAdapters)
                2 -> code = E4.c_2.f.g(reader, customScalarAdapters)
                3 -> type = E4.c_2.f.g(reader, customScalarAdapters)
                4 -> image = E4.c_2.f.g(reader, customScalarAdapters)
                5 -> tournamentCalendars =
                    E4.c_2.b(
                        E4.c_2.a(
                            E4.c_2.b(
                                E4.c_2.c(
                                    TournamentCalendarAdapter, false,
                                )
                            ),
                        )
                    ).g(reader, customScalarAdapters)
                else -> {
                    // A missing id or name throws NullPointerException here; code, type, image and
                    // tournamentCalendars stay null when absent.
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

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Competition) {
        writer.G0("id")
        E4.c_2.a.x(writer, customScalarAdapters, value.id)
        writer.G0("name")
        E4.c_2.a.x(writer, customScalarAdapters, value.name)
        writer.G0("code")
        E4.c_2.f.x(writer, customScalarAdapters, value.code)
        writer.G0("type")
        E4.c_2.f.x(writer, customScalarAdapters, value.type)
        writer.G0("image")
        E4.c_2.f.x(writer, customScalarAdapters, value.image)
        writer.G0("tournamentCalendars")
        // Field names are written in the same order as RESPONSE_NAMES.
        E4.c_2.b(
            E4.c_2.a(
                E4.c_2.b(
                    E4.c_2.c(
                        TournamentCalendarAdapter, false,
                    )
                )
            )
        ).x(writer, customScalarAdapters, value.tournamentCalendars)
    }

}
