package tournament.graphql

import app.tournament.RblTeam
import app.tournament.Team

/**
 * Produces RblTeam; each element of teams goes through SeasonAdapter.
 */
object GroupAdapter : E4.a<RblTeam> {
    /**
     * Index 0 is groupName and index 1 is teams in the when below, so keep both aligned.
     */
    val RESPONSE_NAMES = listOf("groupName", "teams")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): RblTeam {
        var groupName: String? = null
        var teams: List<Team?>? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> groupName = E4.c_2.a.g(reader, customScalarAdapters)
                1 -> teams =
                    E4.c_2.b(
                        E4.c_2.a(
                            E4.c_2.b(
                                E4.c_2.c(
                                    SeasonAdapter, false,
                                )
                            ),
                        )
                    ).g(reader, customScalarAdapters)
                else -> {
                    // groupName must have been read or the !! throws NullPointerException; teams
                    // may stay null.
                    return RblTeam(
                        groupName = groupName!!,
                        teams = teams,
                    )
                }
            }
        }
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: RblTeam) {
        writer.G0("groupName")
        E4.c_2.a.x(writer, customScalarAdapters, value.groupName)
        writer.G0("teams")
        E4.c_2.b(
            E4.c_2.a(
                E4.c_2.b(
                    E4.c_2.c(
                        SeasonAdapter, false,
                    )
                )
            )
        ).x(writer, customScalarAdapters, value.teams)
    }

}
