package app.dto

/**
 * The companion reads and writes AccordionContentElementDto. Missing fields stay null.
 */
abstract class AccordionContentAdapter : E4.a {
    companion object {
        val fieldNames = listOf("id", "headline", "elements")
        fun read(reader: I4.d_2,customScalarAdapters: E4.s): AccordionContentElementDto {
            var id: String? = null
            var headline: String? = null
            var elements: List<Element?>? = null
            while (true) {
                // Branch indices follow fieldNames order. elements is a nullable list whose
                // entries may also be null, and TextBlockAdapter decodes each entry into Element.
                when (reader.w0(fieldNames)) {
                    0 -> id = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    1 -> headline = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    2 -> elements = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TextBlockAdapter, false)))).g(reader, customScalarAdapters) as List<Element?>?
                    else -> return AccordionContentElementDto(id, headline, elements)
                }
            }
        }
        /**
         * The field names written here must stay identical to fieldNames.
         */
        fun write(writer: I4.e_2, customScalarAdapters: E4.s, value: AccordionContentElementDto) {
            writer.G0("id")
            E4.c_2.f.x(writer, customScalarAdapters, value.id)
            writer.G0("headline")
            E4.c_2.f.x(writer, customScalarAdapters, value.headline)
            writer.G0("elements")
            E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(TextBlockAdapter, false)))).x(writer, customScalarAdapters, value.elements)
        }
    }
}
