/*
 * Reads and writes a footer whose only field, partnerLogos, is an optional list of optional
 * entries. Each entry is decoded by ImageAdapter, and the result is wrapped in Footer.
 */
package app.graphql.adapter

import app.footer.Footer
import app.footer.PartnerLogo
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj
import app.model.withKey

internal object FooterAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var partnerLogos: List<PartnerLogo?>? = null
        // The loop runs while the next key is partnerLogos. A missing key leaves the list null,
        // and null entries inside the list are kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            partnerLogos = nullable(withKey(nullable(obj(ImageAdapter, false)))).resolve(reader, customScalarAdapters) as List<PartnerLogo?>?
        }
        return Footer(partnerLogos = partnerLogos)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as Footer
        writer.name("partnerLogos")
        nullable(withKey(nullable(obj(ImageAdapter, false)))).accept(writer, customScalarAdapters, value.partnerLogos)
    }

    val RESPONSE_NAMES = listOf("partnerLogos")
}
