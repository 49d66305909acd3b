package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2

/**
 * Reads a team as __typename plus team fields taken from the same object.
 */
object TeamAdapter: a<Team> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun g(reader: d_2, customScalarAdapters: s): Team {
        var __typename:String? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters = customScalarAdapters)

                else -> break
            }
        }
        // rewind so the team fields are read from the same object
        reader.c()
        // Uses TeamDtoAdapter.read, unlike HomeTeamAdapter and AwayTeamAdapter, which call
        // app.dto.TeamAdapter.fromJson.
        val teamDto = TeamDtoAdapter.read(reader, customScalarAdapters = customScalarAdapters)
        // Throws NullPointerException if __typename was never read.
        return Team(
            __typename = __typename!!,
            teamDto = teamDto
        )
    }

    override fun x(writer: e_2, customScalarAdapters: s, value: Team) {
        writer.G0("__typename")
        c_2.a.x(writer,customScalarAdapters,value.__typename)
        TeamDtoAdapter.RESPONSE_KEYS
        TeamDtoAdapter.write(writer,customScalarAdapters,value.teamDto)
    }


}
