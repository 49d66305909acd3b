/*
 * Converts BiographyContentElement values to and from JSON through two companion functions that
 * share one list of field names. fromJson fills four nullable locals from whichever names the
 * reader matches and builds the element. toJson writes the same four names in the same order.
 * Neither function opens or closes the JSON object, so the caller must.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class BiographyContentElementAdapter : Resolver<BiographyContentElement> {
    companion object {
        /**
         * The position of each name is the index selectName returns, so this order must match the
         * branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "id",
            "text",
            "headline",
            "image"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): BiographyContentElement {
            var id: String? = null
            var text: String? = null
            var headline: String? = null
            var image: Image2? = null
            // Fields may arrive in any order, and a field that never appears stays null, so an
            // empty object yields an element with all four properties null.
            loop@ while (true) {
                when (reader.selectName(BiographyContentElementAdapter.RESPONSE_NAMES)) {
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters)
                    1 -> text = Mapping.STRING.resolve(reader, customScalarAdapters)
                    2 -> headline = Mapping.STRING.resolve(reader, customScalarAdapters)
                    3 -> image = Mapping.nullable(Mapping.transform(ImageAdapter3, true)).resolve(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BiographyContentElement(
                id = id,
                text = text,
                headline = headline,
                image = image
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: BiographyContentElement) {
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("text")
            Mapping.STRING.accept(writer, customScalarAdapters, value.text)
            writer.name("headline")
            Mapping.STRING.accept(writer, customScalarAdapters, value.headline)
            writer.name("image")
            Mapping.nullable(Mapping.transform(ImageAdapter3, true)).accept(writer, customScalarAdapters, value.image)
        }
    }
}
