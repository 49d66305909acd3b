package app.content.adapter2

import app.page.Page
import app.page.Pages

object PageAdapter : E4.a<Any> {
    val pageKeys: List<String> = listOf("page")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var page: Page? = null
        while (true) {
            when (reader.w0(pageKeys)) {
                0 -> {
                    // The cast is to Page?, so a null page passes through. x builds the same
                    // wrapper chain, so keep the two in step.
                    page = E4.c_2.b(E4.c_2.c(PlayerPageAdapter, true)).g(reader, customScalarAdapters) as Page?
                }
                else -> break
            }
        }
        // page stays null when the loop ends before branch 0.
        return Pages(
            page = page,
        )
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as Pages
        writer.G0("page")
        E4.c_2.b(E4.c_2.c(PlayerPageAdapter, true)).x(writer, customScalarAdapters, value.page)
    }
}
