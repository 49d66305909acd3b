package app.content.adapter2

import app.page.Page
import app.page.PlayerPage

object PlayerPageAdapter : E4.a<Any> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var playerPage: PlayerPage? = null
        var typename: String? = null
        while (true) {
            when (reader.w0(typenameKeys)) {
                0 -> typename = E4.c_2.a.g(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // error() throws IllegalStateException, so input without __typename never yields a Page.
        if (typename == null) return error("__typename was not found")
        val possibleTypes = F9.b_2.Q("PlayerPageDto")
        val disabledKeys = customScalarAdapters.b.p()
        val mutableState = customScalarAdapters.b
        // only decode the player page part when the typename matches
        val shouldDecode = F9.b_2.z(possibleTypes, disabledKeys, typename, mutableState)
        // When skipped, neither reader.c() nor the player read runs, and playerPage stays null.
        if (shouldDecode) {
            reader.c()
            playerPage = PlayerDataAdapter.read(reader, customScalarAdapters)
        }
        // A Page is returned even for a non-matching typename, so callers must handle a null
        // playerPage.
        return Page(
            typename = typename!!,
            playerPage = playerPage,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as Page
        writer.G0("__typename")
        E4.c_2.a.x(writer, customScalarAdapters, value.typename)
        val playerPage = value.playerPage
        // A null playerPage writes only __typename, which mirrors a skipped read.
        if (playerPage != null) PlayerDataAdapter.write(writer, customScalarAdapters, playerPage)
    }
}
