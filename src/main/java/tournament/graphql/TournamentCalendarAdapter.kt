package tournament.graphql

import app.tournament.TournamentCalendar

object TournamentCalendarAdapter : E4.a<TournamentCalendar> {
    /**
     * Positions 0 to 4 match the when branches in g, with active at index 4.
     */
    val RESPONSE_NAMES = listOf("id", "name", "startDate", "endDate", "active")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): TournamentCalendar {
        var id: String? = null
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var active: Boolean? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> id = E4.c_2.a.g(reader, customScalarAdapters)
                1 -> name = E4.c_2.a.g(reader, customScalarAdapters)
                2 -> startDate = E4.c_2.f.g(reader, customScalarAdapters)
                3 -> endDate = E4.c_2.f.g(reader, customScalarAdapters)
                4 -> active = E4.c_2.d.g(reader, customScalarAdapters)
                else -> {
                    // id, name and active are required and throw NullPointerException if missing;
                    // startDate and endDate stay null when absent and are kept as unparsed
                    // strings.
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

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: TournamentCalendar) {
        writer.G0("id")
        E4.c_2.a.x(writer, customScalarAdapters, value.id)
        writer.G0("name")
        E4.c_2.a.x(writer, customScalarAdapters, value.name)
        writer.G0("startDate")
        E4.c_2.f.x(writer, customScalarAdapters, value.startDate)
        writer.G0("endDate")
        E4.c_2.f.x(writer, customScalarAdapters, value.endDate)
        writer.G0("active")
        // active is written last, after the two optional dates, following RESPONSE_NAMES order.
        E4.c_2.d.x(writer, customScalarAdapters, value.active)
    }

}
