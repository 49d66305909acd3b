/*
 * Converts a merchandise block JSON object to a MerchContentElement and back via companion
 * functions. read fills eight nullable locals by selectName index. linkType goes through the
 * ScalarTypes.LINK_TYPE scalar adapter, and products goes through ProductAdapter wrapped in
 * Mapping calls. write emits the same eight names in list order and reuses that composed adapter
 * for products.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.LinkType
import app.scalars.ScalarTypes

internal abstract class ProductBlockAdapter : Resolver<MerchContentElement> {
  companion object {
    /**
     * There are eight names, at indices 0 to 7, and the when branches in read rely on this order.
     */
    val fieldNames = listOf(
        "id", "title", "subtitle", "linkType", "ctaLabel", "ctaLinkFullUrl", "externalUrl",
        "products")

    fun read(reader: JsonReader, customScalarAdapters: StoreContext): MerchContentElement {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var linkType: LinkType? = null
        var ctaLabel: String? = null
        var ctaLinkFullUrl: String? = null
        var externalUrl: String? = null
        var products: List<Product>? = null
        // Fields may arrive in any order, and a field that never appears stays null. The exception
        // is products: if it is absent, products!! throws NullPointerException when the element is
        // built.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Mapping.string.resolve(reader, customScalarAdapters) as String?
                1 -> title = Mapping.string.resolve(reader, customScalarAdapters) as String?
                2 -> subtitle = Mapping.string.resolve(reader, customScalarAdapters) as String?
                3 -> linkType = Mapping.getEntry(ScalarTypes.LINK_TYPE).resolve(reader, customScalarAdapters) as LinkType?
                4 -> ctaLabel = Mapping.string.resolve(reader, customScalarAdapters) as String?
                5 -> ctaLinkFullUrl = Mapping.string.resolve(reader, customScalarAdapters) as String?
                6 -> externalUrl = Mapping.string.resolve(reader, customScalarAdapters) as String?
                7 -> products = Mapping.withKey(Mapping.getEntry(Mapping.transform(ProductAdapter, false))).resolve(reader, customScalarAdapters) as List<Product>?
                else -> return MerchContentElement(id, title, subtitle, linkType, ctaLabel, ctaLinkFullUrl, externalUrl, products!!)
            }
        }
    }



        fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: MerchContentElement) {
      val stringAdapter = Mapping.string
        writer.name("id")
        stringAdapter.accept(writer, customScalarAdapters, value.id)
        writer.name("title")
        stringAdapter.accept(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        stringAdapter.accept(writer, customScalarAdapters, value.subtitle)
        writer.name("linkType")
        // linkType is serialised by the same LINK_TYPE scalar adapter that read uses.
        Mapping.getEntry(ScalarTypes.LINK_TYPE).accept(writer, customScalarAdapters, value.linkType)
        writer.name("ctaLabel")
        stringAdapter.accept(writer, customScalarAdapters, value.ctaLabel)
        writer.name("ctaLinkFullUrl")
        stringAdapter.accept(writer, customScalarAdapters, value.ctaLinkFullUrl)
        writer.name("externalUrl")
        stringAdapter.accept(writer, customScalarAdapters, value.externalUrl)
        writer.name("products")
        // products is written with the same composed adapter that read uses, so both directions
        // agree on the list shape.
        Mapping.withKey(Mapping.getEntry(Mapping.transform(ProductAdapter, false))).write(writer, customScalarAdapters, value.products)
    }


  }
}
