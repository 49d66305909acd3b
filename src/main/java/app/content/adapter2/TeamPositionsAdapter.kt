package app.content.adapter2

import app.page.Position
import app.page.RblTeam

object TeamPositionsAdapter : E4.a<Any> {
    val teamPositionKeys: List<String> = listOf("teamId", "positions")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var teamId: String? = null
        var positions: List<Position?>? = null
        while (true) {
            when (reader.w0(teamPositionKeys)) {
                // teamId is read as a nullable string, so unlike PlayerAdapter's id it may be
                // absent.
                0 -> teamId = E4.c_2.f.g(reader, customScalarAdapters) as String?
                1 -> positions = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(PositionGroupAdapter, false)))).g(reader, customScalarAdapters) as List<Position?>?
                else -> break
            }
        }
        // Absent keys leave teamId or positions null.
        return RblTeam(
            teamId = teamId,
            positions = positions,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as RblTeam
        writer.G0("teamId")
        E4.c_2.f.x(writer, customScalarAdapters, value.teamId)
        writer.G0("positions")
        E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(PositionGroupAdapter, false)))).x(writer, customScalarAdapters, value.positions)
    }
}
