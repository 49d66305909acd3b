package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.matchdetail.OnTabContentElementDto

/**
 * Reads and writes the tab element's "elements" list, whose items go through ContentPageAdapter.
 */
abstract class ElementsAdapter : a {
    companion object {
        @JvmField
        val ELEMENTS_NAMES: List<String> = listOf("elements")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnTabContentElementDto {
            // Stays null when "elements" is absent; the result then carries a null list.
            var elements: List<ContentPageDto.Element?>? = null
            while (true) {
                when (reader.w0(ELEMENTS_NAMES)) {
                    0 -> {
                        elements = c_2.b(
                            c_2.a(
                                c_2.b(
                                    c_2.c(ContentPageAdapter, false)
                                )
                            )
                        ).g(reader, customScalarAdapters) as List<ContentPageDto.Element?>?
                    }
                    else -> return OnTabContentElementDto(
                        elements = elements
                    )
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnTabContentElementDto
        ) {
            writer.G0("elements")
            // Keep this wrapper chain identical to the one in resolve, so written data reads back
            // in the same shape.
            c_2.b(
                c_2.a(
                    c_2.b(
                        c_2.c(ContentPageAdapter, false)
                    )
                )
            ).x(writer, customScalarAdapters, value.elements)
        }
    }
}
