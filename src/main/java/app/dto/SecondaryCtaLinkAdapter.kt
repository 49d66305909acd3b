/*
 * Reads and writes a SecondaryCtaLink as a "__typename" string plus a CTA button fragment. The
 * typename is read first, then the reader is rewound so CtaButtonAdapter.fromJson can parse the
 * same object. Writing emits "__typename" and then the button fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object SecondaryCtaLinkAdapter : Resolver<SecondaryCtaLink> {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): SecondaryCtaLink {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        reader.rewind()
        val ctaButton = CtaButtonAdapter.fromJson(reader, customScalarAdapters)
        // The bare !! throws when no "__typename" was read, and otherwise smart-casts typeName to
        // String for the constructor.
        typeName!!
        return SecondaryCtaLink(
            typeName,
            ctaButton
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: SecondaryCtaLink
    ) {
        value as SecondaryCtaLink
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typeName)
        CtaButtonAdapter.toJson(writer, customScalarAdapters, value.ctaButton)
    }
}
