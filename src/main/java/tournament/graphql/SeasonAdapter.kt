package tournament.graphql

import app.tournament.Competition
import app.tournament.Team

/**
 * Produces Team and nests TournamentAdapter for competitions, which in turn nests
 * TournamentCalendarAdapter, so calendars sit inside each competition.
 */
object SeasonAdapter : E4.a<Team> {
    val RESPONSE_NAMES = listOf("id", "name", "availableTournamentCalendarNames", "competitions")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Team {
        var id: String? = null
        var name: String? = null
        var availableTournamentCalendarNames: List<String?>? = null
        var competitions: List<Competition?>? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> id = E4.c_2.a.g(reader, customScalarAdapters)
                1 -> name = E4.c_2.a.g(reader, customScalarAdapters)
                // The list itself is forced non-null at construction, but its elements are typed
                // String? and may be null.
                2 -> availableTournamentCalendarNames =
                    E4.c_2.a(
                        E4.c_2.f
                    ).g(reader, customScalarAdapters)
                3 -> competitions =
                    E4.c_2.b(
                        E4.c_2.a(
                            E4.c_2.b(
                                E4.c_2.c(
                                    TournamentAdapter, false,
                                )
                            ),
                        )
                    ).g(reader, customScalarAdapters)
                else -> {
                    // id, name and availableTournamentCalendarNames are required, and a response
                    // lacking any of them throws NullPointerException; competitions may be null.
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

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Team) {
        writer.G0("id")
        E4.c_2.a.x(writer, customScalarAdapters, value.id)
        writer.G0("name")
        E4.c_2.a.x(writer, customScalarAdapters, value.name)
        writer.G0("availableTournamentCalendarNames")
        E4.c_2.a(E4.c_2.f)
            .Q(writer, customScalarAdapters, value.availableTournamentCalendarNames)
        writer.G0("competitions")
        E4.c_2.b(
            E4.c_2.a(
                E4.c_2.b(
                    E4.c_2.c(
                        TournamentAdapter, false,
                    )
                )
            )
        ).x(writer, customScalarAdapters, value.competitions)
    }

}
