/*
 * Maps one position group, a player position plus a list of players, to Position and back.
 * Although it is typed as Adapter<Any>, it always returns a Position and expects one when writing.
 * Each player in the list is handled by TeamAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.page.Player
import app.page.Position
import app.schema.PlayerPosition
import app.scalars.ScalarTypes

object PositionGroupAdapter : Adapter<Any> {
    val positionGroupKeys: List<String> = listOf("playerPosition", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var playerPosition: PlayerPosition? = null
        var players: List<Player?>? = null
        while (true) {
            // Branch 1 lets both the list and each entry be null. For example, [null, {...}] gives
            // a list holding null and one Player, and a JSON null gives a null list. obj(true)
            // buffers each player object so TeamAdapter can rewind in it.
            when (reader.selectName(positionGroupKeys)) {
                0 -> playerPosition = ScalarTypes.PLAYER_POSITION.nullable().fromJson(reader, customScalarAdapters) as PlayerPosition?
                1 -> players = TeamAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Player?>?
                else -> break
            }
        }
        return Position(
            playerPosition = playerPosition,
            players = players,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a Position.
        val value = value as Position
        writer.name("playerPosition")
        ScalarTypes.PLAYER_POSITION.nullable().toJson(writer, customScalarAdapters, value.playerPosition)
        writer.name("players")
        TeamAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.players)
    }
}
