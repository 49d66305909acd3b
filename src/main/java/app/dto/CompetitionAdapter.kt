package app.dto

/**
 * Maps Competition. All six fields are nullable and stay null when absent from the input.
 */
object CompetitionAdapter : E4.a {
    val fieldNames = listOf("competitionName", "competitionCode", "competitionImage", "competitionId", "ruleset", "seasons")
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var competitionName: String? = null
        var competitionCode: String? = null
        var competitionImage: String? = null
        var competitionId: String? = null
        var ruleset: String? = null
        var seasons: List<TournamentCalendar?>? = null
        while (true) {
            // Branch numbers are positions in fieldNames, so inserting a name shifts every later
            // index. seasons is a nullable list of nullable TournamentCalendar entries.
            when (reader.w0(fieldNames)) {
                0 -> competitionName = E4.c_2.f.g(reader, customScalarAdapters) as String?
                1 -> competitionCode = E4.c_2.f.g(reader, customScalarAdapters) as String?
                2 -> competitionImage = E4.c_2.f.g(reader, customScalarAdapters) as String?
                3 -> competitionId = E4.c_2.f.g(reader, customScalarAdapters) as String?
                4 -> ruleset = E4.c_2.f.g(reader, customScalarAdapters) as String?
                5 -> seasons = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TournamentCalendarAdapter, false)))).g(reader, customScalarAdapters) as List<TournamentCalendar?>?
                else -> return Competition(competitionName, competitionCode, competitionImage, competitionId, ruleset, seasons)
            }
        }
    }
    override fun x (writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        // Throws ClassCastException for anything other than Competition. Writes every field in
        // fieldNames order, null values included, using the same literals that read matches
        // against.
        value as Competition
        writer.G0("competitionName")
        E4.c_2.f.x(writer, customScalarAdapters, value.competitionName)
        writer.G0("competitionCode")
        E4.c_2.f.x(writer, customScalarAdapters, value.competitionCode)
        writer.G0("competitionImage")
        E4.c_2.f.x(writer, customScalarAdapters, value.competitionImage)
        writer.G0("competitionId")
        E4.c_2.f.x(writer, customScalarAdapters, value.competitionId)
        writer.G0("ruleset")
        E4.c_2.f.x(writer, customScalarAdapters, value.ruleset)
        writer.G0("seasons")
        E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TournamentCalendarAdapter, false)))).x(writer, customScalarAdapters, value.seasons)
    }
}
