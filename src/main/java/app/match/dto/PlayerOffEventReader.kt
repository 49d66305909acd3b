package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2

abstract class PlayerOffEventReader: a<PlayerOffEventDto> {
    companion object{
        val RESPONSE_NAMES = listOf("eventId","team","player")
        /**
         * Reads eventId, team and player; a missing key leaves its field null.
         */
        fun fromJson(reader: d_2, customScalarAdapters: s):PlayerOffEventDto{
            var eventId:String? = null
            var team:Team? = null
            var player:Player? = null
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    0 -> eventId = c_2.f.g(reader, customScalarAdapters)
                    // This is app.match.dto.TeamAdapter, not the app.dto.TeamAdapter used by
                    // HomeTeamAdapter and AwayTeamAdapter.
                    1 -> team = c_2.b(c_2.c(TeamAdapter, true)).g(reader, customScalarAdapters)
                    2 -> player = c_2.b(c_2.c(PlayerAdapter, true)).g(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PlayerOffEventDto(
                eventId = eventId,
                team = team,
                player = player
            )
        }
    }

}
