/*
 * Parses a PlayerOffEventDto from a JSON object of eventId, team and player through the
 * companion's fromJson. Team and player go through TeamAdapter and PlayerAdapter wrapped in
 * obj(true). Both of those adapters rewind to reread their object after __typename, and they need
 * a buffered reader to do that.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
abstract class PlayerOffEventReader: Adapter<PlayerOffEventDto> {
    companion object{
        val RESPONSE_NAMES = listOf("eventId","team","player")
        /**
         * Absent fields stay null, and nullable() accepts a JSON null for team or player.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):PlayerOffEventDto{
            var eventId:String? = null
            var team:Team? = null
            var player:Player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> team = TeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> player = PlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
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
