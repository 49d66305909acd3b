package app.content.adapter2

import app.page.Player
import app.page.Position
import app.schema.PlayerPosition
import app.schema.ScalarTypes

object PositionGroupAdapter : E4.a<Any> {
    val positionGroupKeys: List<String> = listOf("playerPosition", "players")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var playerPosition: PlayerPosition? = null
        var players: List<Player?>? = null
        while (true) {
            when (reader.w0(positionGroupKeys)) {
                0 -> playerPosition = E4.c_2.b(ScalarTypes.playerPosition).g(reader, customScalarAdapters) as PlayerPosition?
                1 -> players = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TeamAdapter, true)))).g(reader, customScalarAdapters) as List<Player?>?
                else -> break
            }
        }
        // Both fields are nullable, so a missing key leaves its field null.
        return Position(
            playerPosition = playerPosition,
            players = players,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as Position
        writer.G0("playerPosition")
        E4.c_2.b(ScalarTypes.playerPosition).x(writer, customScalarAdapters, value.playerPosition)
        writer.G0("players")
        // Same wrapper chain as the read; change both together.
        E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TeamAdapter, true)))).x(writer, customScalarAdapters, value.players)
    }
}
