package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2

/**
 * Reads a player as __typename plus player fields taken from the same object.
 */
object PlayerAdapter: a<Player> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: d_2, customScalarAdapters: s): Player {
        var __typename:String? = null
        while (true){
            when(reader.w0(RESPONSE_NAMES)){
                0->__typename=c_2.a.g(reader, customScalarAdapters = customScalarAdapters)
                else ->break
            }
        }
        // rewind so the player fields are read from the same object
        reader.c()
        // Must follow the rewind above so the player fields are read from the whole object.
        val playerDto = PlayerDtoReader.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // Throws NullPointerException if __typename was never read.
        return Player(
            __typename = __typename!!,
            playerDto = playerDto
        )
    }

    /**
     * Writes __typename first, then delegates the remaining keys to PlayerDtoReader.write.
     */
    override fun x(writer: e_2, customScalarAdapters: s, value: Player) {

        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
        PlayerDtoReader.RESPONSE_NAMES
        PlayerDtoReader.write(writer, customScalarAdapters = customScalarAdapters, value = value.playerDto)
    }
}
