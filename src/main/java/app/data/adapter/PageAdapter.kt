package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.matchdetail.Page
import app.matchdetail.Pages

/**
 * Reads the optional "page" field into Pages; page stays null when the field is absent.
 */
object PageAdapter : a {
    override fun g(reader: d_2, customScalarAdapters: s): Any {
        var page: Page? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> {
                    page =
                         c_2.b(
                            c_2.c(MatchDetailPageAdapter, true)
                        ).g(reader, customScalarAdapters) as Page?
                }
                else -> return Pages(
                    page = page
                )
            }
        }
	}

    override fun x(
        writer: e_2,
        customScalarAdapters: s,
        `value`: Any
    ) {
        value as Pages

        writer.G0("page")
        // Keep this wrapper identical to the one in g so a written Pages reads back the same.
        c_2.b(
            c_2.c(MatchDetailPageAdapter, true)
        ).x(writer, customScalarAdapters, value.page)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "page"
    )
}
