/*
 * Reads and writes the merch categories content element. resolve takes __typename, rewinds, lets
 * ProductBlockAdapter.read parse the same object, and stores both in the DTO. accept writes
 * __typename and then the ProductBlockAdapter fields. The imports alias the library's Adapter,
 * StringAdapter, CustomScalarAdapters and JsonReader, and the app's own JsonWriter, to short
 * names. So a, c_2, s, d_2 and e_2 in this file refer to those types.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter as a
import com.apollographql.apollo3.api.StringAdapter as c_2
import com.apollographql.apollo3.api.CustomScalarAdapters as s
import com.apollographql.apollo3.api.json.JsonReader as d_2
import app.json.JsonWriter as e_2
import app.dto.ProductBlockAdapter
import app.matchdetail.OnMerchCategoriesContentElementDto

abstract class OnMerchCategoriesContentElementAdapter : a<OnMerchCategoriesContentElementDto> {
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
                when (reader.selectName(RESPONSE_NAMES)) {
                    // c_2 is StringAdapter, so this reads the __typename value as a String.
                    0 -> typename = c_2.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val merchContentElementDto =
                            ProductBlockAdapter.read(reader, customScalarAdapters)
                        // If the object ends before __typename appears, typename is null and the
                        // !! throws NullPointerException.
                        return OnMerchCategoriesContentElementDto(
                            __typename = typename!!,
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
            // The type name goes out before the fragment fields, matching the order resolve reads
            // them in.
            writer.name("__typename")
            c_2.toJson(writer, customScalarAdapters, value.__typename)
            for (it in ProductBlockAdapter.fieldNames) {
            }
            ProductBlockAdapter.write(writer, customScalarAdapters, value.merchContentElementDto)
        }
    }
}
