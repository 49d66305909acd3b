/*
 * Reads GoalEventDto from JSON. The team and scoringPlayer objects are delegated to TeamAdapter2
 * and ScoringPlayerAdapter through buffered ObjectAdapters, which lets those adapters rewind and
 * read the object a second time. Only isGoalForRbl is mandatory.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.BooleanAdapter

import app.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class GoalEventDtoAdapter {
    companion object : Adapter<GoalEventDto> {
        /**
         * Positions match the when branches below: 0 is isGoalForRbl, 1 is team and 2 is
         * scoringPlayer.
         */
        private val RESPONSE_NAMES: List<String> = listOf("isGoalForRbl", "team", "scoringPlayer")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GoalEventDto {
            var isGoalForRbl: Boolean? = null
            var team2: Team2? = null
            var scoringPlayer: ScoringPlayer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter has no null wrapper, so this key must carry a real boolean.
                    0 -> isGoalForRbl = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // The true flag buffers the object so TeamAdapter2 can rewind after reading
                    // __typename; a JSON null yields null without calling it.
                    1 -> team2 = NullableAdapter(ObjectAdapter(TeamAdapter2, true)).fromJson(reader, customScalarAdapters)
                    2 -> scoringPlayer = NullableAdapter(ObjectAdapter(ScoringPlayerAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // The !! throws when the isGoalForRbl key never appeared.
            return GoalEventDto(
                isGoalForRbl = isGoalForRbl!!,
                team = team2,
                scoringPlayer = scoringPlayer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GoalEventDto,
        ) {
            TODO("Not yet implemented")
        }
    }
}
