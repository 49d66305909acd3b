package app.content.adapter2

import app.dto.PlayerPropertiesDtoAdapter
import app.page.Player

/**
 * Reads a Player: __typename first, then PlayerPropertiesDto fields from the same object.
 */
object TeamAdapter : E4.a<Any> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var typename_: String? = null
        while (true) {
            when (reader.w0(typenameKeys)) {
                0 -> typename_ = E4.c_2.a.g(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.c()
        val playerPropertiesDto = PlayerPropertiesDtoAdapter.read(reader, customScalarAdapters)
        // Throws NullPointerException when __typename is missing. The String cast above also fails
        // on a null value.
        return Player(
            typename = typename_!!,
            playerPropertiesDto = playerPropertiesDto,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as Player
        writer.G0("__typename")
        E4.c_2.a.x(writer, customScalarAdapters, value.typename)
        // No field name precedes the DTO fields; they share the object with __typename.
        PlayerPropertiesDtoAdapter.write(writer, customScalarAdapters, value.playerPropertiesDto)
    }
}
