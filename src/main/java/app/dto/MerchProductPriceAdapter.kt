/*
 * Maps a JSON object holding currency and price strings to MerchProductPriceDto and back. Both
 * routines live in the companion, so TypedPriceAdapter calls them without an instance. read
 * dispatches on selectName indices and returns at the first index it does not list.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal abstract class MerchProductPriceAdapter : Resolver<MerchProductPriceDto> {
  companion object {
      val fieldNames = listOf("currency", "price")

      fun read(reader: JsonReader, customScalarAdapters: StoreContext): MerchProductPriceDto {
      var currency: String? = null
      var price: String? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> currency = Mapping.string.resolve(reader, customScalarAdapters) as String?
          1 -> price = Mapping.string.resolve(reader, customScalarAdapters) as String?
          else -> return MerchProductPriceDto(currency, price)
        }
      }
    }

    /**
     * Writes only names and values, with no object start or end, so it appends to an object the
     * caller has already opened.
     */
    fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: MerchProductPriceDto) {
      val stringAdapter = Mapping.string
      writer.name("currency")
      stringAdapter.accept(writer, customScalarAdapters, value.currency)
      writer.name("price")
      stringAdapter.accept(writer, customScalarAdapters, value.price)
    }
  }
}
