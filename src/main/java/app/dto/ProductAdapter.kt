/*
 * Turns a JSON product object into a Product and back. read matches six names from fieldNames and
 * fills nullable locals. The four plain strings go through Mapping.string, while price and
 * discountedPrice are delegated to TypedPriceAdapter and DiscountedPriceAdapter, each wrapped
 * through Mapping calls with the flag true. write emits all six names in list order and passes
 * nulls on to the same adapters.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal object ProductAdapter : Resolver<Product> {
    /**
     * Positions here are the when cases in read, so reordering the list without changing the
     * branches mixes up fields.
     */
    val fieldNames = listOf(
        "productName", "imageURL", "productURL", "gender", "price", "discountedPrice")

    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Product {
        var productName: String? = null
        var imageURL: String? = null
        var productURL: String? = null
        var gender: String? = null
        var price: Price? = null
        var discountedPrice: DiscountedPrice? = null
        // The loop ends at the first index outside 0 to 5. For example, an object with only
        // productName and price yields a Product whose other four fields are null.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> productName = Mapping.string.resolve(reader, customScalarAdapters) as String?
                1 -> imageURL = Mapping.string.resolve(reader, customScalarAdapters) as String?
                2 -> productURL = Mapping.string.resolve(reader, customScalarAdapters) as String?
                3 -> gender = Mapping.string.resolve(reader, customScalarAdapters) as String?
                4 -> price = Mapping.getEntry(Mapping.transform(TypedPriceAdapter, true)).resolve(reader, customScalarAdapters) as Price?
                5 -> discountedPrice = Mapping.getEntry(Mapping.transform(DiscountedPriceAdapter, true)).resolve(reader, customScalarAdapters) as DiscountedPrice?
                else -> return Product(productName, imageURL, productURL, gender, price, discountedPrice)
            }
        }
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext) = read(reader, customScalarAdapters)
    /**
     * accept and write share one path, so changing write changes everything that serialises a
     * Product through this object.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Product) = write(writer, customScalarAdapters, value)
    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Product) {
        val stringAdapter = Mapping.string
        writer.name("productName")
        stringAdapter.accept(writer, customScalarAdapters, value.productName)
        writer.name("imageURL")
        stringAdapter.accept(writer, customScalarAdapters, value.imageURL)
        writer.name("productURL")
        stringAdapter.accept(writer, customScalarAdapters, value.productURL)
        writer.name("gender")
        stringAdapter.accept(writer, customScalarAdapters, value.gender)
        writer.name("price")
        Mapping.getEntry(Mapping.transform(TypedPriceAdapter,true)).accept(writer, customScalarAdapters, value.price)
        writer.name("discountedPrice")
        Mapping.getEntry(Mapping.transform(DiscountedPriceAdapter,true)).accept(writer, customScalarAdapters, value.discountedPrice)
    }
}
