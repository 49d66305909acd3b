package tournament.graphql

import app.tournament.GetTournamentCalendars
import app.tournament.RblTeam

/**
 * Produces GetTournamentCalendars; each element of rblTeams is read and written through
 * GroupAdapter.
 */
object RblTeamsAdapter : E4.a<GetTournamentCalendars> {
    val RESPONSE_NAMES = listOf("rblTeams")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): GetTournamentCalendars {
        var rblTeams: List<RblTeam?>? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> rblTeams =
                    E4.c_2.b(
                        E4.c_2.a(
                            E4.c_2.b(
                                E4.c_2.c(
                                    GroupAdapter, false,
                                )
                            ),
                        )
                    ).g(reader, customScalarAdapters)
                else -> {
                    // rblTeams stays null when the field never arrives, and no exception is
                    // raised.
                    return GetTournamentCalendars(
                        rblTeams = rblTeams,
                    )
                }
            }
        }
    }

    /**
     * The same wrapper chain as in g is used, so output nests like the input.
     */
    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: GetTournamentCalendars) {
        writer.G0("rblTeams")
        E4.c_2.b(
            E4.c_2.a(
                E4.c_2.b(
                    E4.c_2.c(
                        GroupAdapter, false,
                    )
                )
            )
        ).x(writer, customScalarAdapters, value.rblTeams)
    }

}
