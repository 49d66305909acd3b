/*
 * Reads a price object in two passes: __typename first, then, after rewinding, currency and price
 * through the companion of MerchProductPriceAdapter. Together these form a Price. write emits
 * __typename and then the fragment fields into the same object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal object TypedPriceAdapter : Resolver<Price> {
    val fieldNames = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Price {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // Read the same object again for the price fragment's fields
        reader.rewind()
        val merchProductPriceDto = MerchProductPriceAdapter.read(reader, customScalarAdapters)
        // __typename must appear in the object, or the !! throws NullPointerException.
        return Price(__typename!!, merchProductPriceDto)
    }
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext) = read(reader, customScalarAdapters)
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Price) = write(writer, customScalarAdapters, value)
    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Price) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        // Appends currency and price after __typename without opening a new object.
        MerchProductPriceAdapter.write(writer, customScalarAdapters, value.merchProductPriceDto)
    }
}
