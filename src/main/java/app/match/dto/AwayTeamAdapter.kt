package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.TeamAdapter

/**
 * Reads an away team as __typename plus team fields taken from the same object.
 */
object AwayTeamAdapter: a<AwayTeam> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: d_2, customScalarAdapters: s): AwayTeam {
        var __typename:String? = null
        while (true) {
            when(reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // rewind so the team fields are read from the same object
        reader.c()
        // Must follow the rewind above so the team fields are read from the whole object.
        val teamDto = TeamAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if __typename was never read.
        return AwayTeam(
            __typename = __typename!!,
            teamDto = teamDto
        )
    }

    /**
     * Writes __typename first, then the team fields into the same object.
     */
    override fun x(writer: e_2, customScalarAdapters: s, value: AwayTeam) {
        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters,value.__typename)
        TeamAdapter.RESPONSE_NAMES
        TeamAdapter.toJson(writer, customScalarAdapters,value.teamDto)
    }
}
