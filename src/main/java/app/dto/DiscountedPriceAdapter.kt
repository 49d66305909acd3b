/*
 * Converts a discounted price object between JSON and DiscountedPrice in two passes over the same
 * object. The first pass picks out only __typename; the reader is then rewound and
 * MerchProductPriceAdapter reads the whole object. Writing mirrors this: __typename first, then
 * the price fields, all in the same object.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.ApolloJsonWriter
import com.apollographql.apollo3.api.json.JsonWriter

object DiscountedPriceAdapter : Adapter<DiscountedPrice> {
    val typenameOnly = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountedPrice {
        var __typename: String? = null

        // Keeps reading while the next selected name is __typename; any other result ends this
        // pass.
        while (reader.selectName(typenameOnly) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewind so the price fragment reads the whole object again
        reader.rewind()

        val merchProductPriceDto = MerchProductPriceAdapter.read(reader, customScalarAdapters)

        return DiscountedPrice(
            typename = __typename!!,
            merchProductPriceDto = merchProductPriceDto
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountedPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        MerchProductPriceAdapter.write(ApolloJsonWriter.of(writer), customScalarAdapters, value.merchProductPriceDto)
    }
}
