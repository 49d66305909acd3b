package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.ProductBlockAdapter
import app.matchdetail.OnMerchCategoriesContentElementDto

/**
 * Maps the merch-categories element: "__typename" plus the fields ProductBlockAdapter reads and
 * writes.
 */
abstract class OnMerchCategoriesContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnMerchCategoriesContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    // The cast throws if the value is null or not a String.
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val merchContentElementDto =
                            ProductBlockAdapter.read(reader, customScalarAdapters)
                        // typename!! throws if "__typename" has not been read before this point.
                        return OnMerchCategoriesContentElementDto(
                            typename = typename!!,
                            merchContentElementDto = merchContentElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnMerchCategoriesContentElementDto
        ) {
            // "__typename" comes first, then the ProductBlockAdapter fields, the order resolve
            // consumes them in.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in ProductBlockAdapter.fieldNames) {
            }
            ProductBlockAdapter.write(writer, customScalarAdapters, value.merchContentElementDto)
        }
    }
}
