/*
 * Reads and writes CtaButton JSON with three fields: two strings and a LinkType converted by
 * ScalarTypes.LINK_TYPE inside a nullable wrapper. fromJson and toJson use the same names in the
 * same order, and the caller opens and closes the enclosing object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.LinkType
import app.ui.content.Collections2
import app.scalars.ScalarTypes

abstract class CtaButtonAdapter : Resolver<CtaButton> {
    companion object {
        /**
         * Indices 0 to 2 here drive the branches in fromJson, so reordering this list without the
         * branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "linkFullUrl",
            "externalUrl",
            "linkType"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): CtaButton {
            var linkFullUrl: String? = null
            var externalUrl: String? = null
            var linkType: LinkType? = null
            // For example, an object holding only linkType and then linkFullUrl makes selectName
            // return 2 and then 0, which leaves externalUrl null. Any other result ends the loop.
            loop@ while (true) {
                when (reader.selectName(CtaButtonAdapter.RESPONSE_NAMES)) {
                    0 -> linkFullUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
                    1 -> externalUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
                    2 -> linkType = Mapping.nullable(ScalarTypes.LINK_TYPE).resolve(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CtaButton(
                linkFullUrl = linkFullUrl,
                externalUrl = externalUrl,
                linkType = linkType
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: CtaButton) {
            writer.name("linkFullUrl")
            Mapping.STRING.accept(writer, customScalarAdapters, value.linkFullUrl)
            writer.name("externalUrl")
            Mapping.STRING.accept(writer, customScalarAdapters, value.externalUrl)
            writer.name("linkType")
            Mapping.nullable(ScalarTypes.LINK_TYPE).accept(writer, customScalarAdapters, value.linkType)
        }
    }
}
