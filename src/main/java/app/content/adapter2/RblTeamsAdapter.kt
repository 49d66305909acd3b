package app.content.adapter2

import app.page.RblTeam
import app.page.RblTeamsData

object RblTeamsAdapter : E4.a<Any> {
    val rblTeamsKeys: List<String> = listOf("rblTeams")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var rblTeams: List<RblTeam?>? = null
        while (true) {
            when (reader.w0(rblTeamsKeys)) {
                // This reads a nullable list of nullable teams. The false flag matches the other
                // adapters whose read has no __typename or reader.c() step.
                0 -> rblTeams = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TeamPositionsAdapter, false)))).g(reader, customScalarAdapters) as List<RblTeam?>?
                else -> break
            }
        }
        return RblTeamsData(
            rblTeams = rblTeams,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as RblTeamsData
        writer.G0("rblTeams")
        // Must use the same wrapper chain as the read in g.
        E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TeamPositionsAdapter, false)))).x(writer, customScalarAdapters, value.rblTeams)
    }
}
