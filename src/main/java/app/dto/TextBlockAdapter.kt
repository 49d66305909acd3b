package app.dto

/**
 * Maps Element. title and text each stay null if absent.
 */
object TextBlockAdapter : E4.a {
    val fieldNames = listOf("title", "text")
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var title: String? = null
        var text: String? = null
        while (true) {
            // Index 0 is title and 1 is text, matching fieldNames.
            when (reader.w0(fieldNames)) {
                0 -> title = E4.c_2.f.g(reader, customScalarAdapters) as String?
                1 -> text = E4.c_2.f.g(reader, customScalarAdapters) as String?
                else -> return Element(title, text)
            }
        }
    }
    override fun x (writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        value as Element
        writer.G0("title")
        E4.c_2.f.x(writer, customScalarAdapters, value.title)
        writer.G0("text")
        E4.c_2.f.x(writer, customScalarAdapters, value.text)
    }
}
