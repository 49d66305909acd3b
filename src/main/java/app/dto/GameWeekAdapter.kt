/*
 * Converts GameWeek to and from JSON by matching the names "id" and "matchId" and writing them
 * back in that order.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class GameWeekAdapter : Resolver<GameWeek> {
    companion object {
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "id",
            "matchId"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): GameWeek {
            var id: String? = null
            var matchId: String? = null
            // For example, {"id":"7","matchId":"9"} makes selectName return 0 and then 1, giving
            // GameWeek(id="7", matchId="9"). A missing name leaves its field null, and the loop
            // ends at the first result that is neither 0 nor 1.
            loop@ while (true) {
                when (reader.selectName(GameWeekAdapter.RESPONSE_NAMES)) {
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters)
                    1 -> matchId = Mapping.STRING.resolve(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GameWeek(
                id = id,
                matchId = matchId
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: GameWeek) {
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("matchId")
            Mapping.STRING.accept(writer, customScalarAdapters, value.matchId)
        }
    }
}
