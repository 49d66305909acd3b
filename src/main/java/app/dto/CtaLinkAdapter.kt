/*
 * Converts between a JSON object and CtaLink. It handles the __typename key itself and hands every
 * other field to CtaButtonAdapter on the same reader or writer.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object CtaLinkAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var typename: String? = null
        while (true) {
            // Any result other than 0 ends the scan. Without a __typename key, typename stays null
            // and the !! below throws.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The reader is rewound before delegating, so CtaButtonAdapter.fromJson parses the same
        // object that the typename scan has already walked.
        reader.rewind()

        return CtaLink(
            __typename = typename!!,
            ctaButtonDto = CtaButtonAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        val model = value as CtaLink

        // No object delimiters are written here. The button's fields follow __typename on the same
        // writer.
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, model.__typename)
        CtaButtonAdapter.toJson(writer, customScalarAdapters, model.ctaButtonDto)
    }

    val RESPONSE_NAMES = ListFactory.listOf("__typename")
}
