package tournament.graphql

import app.tournament.GetTournamentCalendars
import app.tournament.GetTournamentCalendarsData

object TournamentCalendarsAdapter : E4.a<GetTournamentCalendarsData> {
    /**
     * Only one field is matched; any other value from w0 ends reading at once.
     */
    val RESPONSE_NAMES = listOf("getTournamentCalendars")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): GetTournamentCalendarsData {
        var getTournamentCalendars: GetTournamentCalendars? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> getTournamentCalendars =
                    E4.c_2.b(
                        E4.c_2.c(
                            RblTeamsAdapter, false
                        ),
                    ).g(reader, customScalarAdapters)
                else -> {
                    // Nothing is required here, so an absent getTournamentCalendars yields data
                    // holding null rather than an exception.
                    return GetTournamentCalendarsData(
                        getTournamentCalendars,
                    )
                }
            }
        }
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: GetTournamentCalendarsData) {
        writer.G0("getTournamentCalendars")
        E4.c_2.b(
            E4.c_2.c(
                RblTeamsAdapter, false,
            ),
        ).x(writer, customScalarAdapters, value.getTournamentCalendars)
    }

}
