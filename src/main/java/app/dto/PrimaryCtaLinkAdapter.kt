/*
 * Reads and writes a PrimaryCtaLink as a "__typename" string plus a CTA button fragment from the
 * same JSON object. resolve reads "__typename", rewinds the reader and lets
 * CtaButtonAdapter.fromJson parse the button fields. accept writes "__typename" and then lets
 * CtaButtonAdapter.toJson add the button fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object PrimaryCtaLinkAdapter : Resolver<PrimaryCtaLink> {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): PrimaryCtaLink {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        reader.rewind()
        val ctaButton = CtaButtonAdapter.fromJson(reader, customScalarAdapters)
        // Throws a NullPointerException when the scan ended without a "__typename" value.
        val typename2 = typename!!
        return PrimaryCtaLink(
            typename2,
            ctaButton
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: PrimaryCtaLink
    ) {
        value as PrimaryCtaLink
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typeName)
        CtaButtonAdapter.toJson(writer, customScalarAdapters, value.ctaButton)

    }
}
