package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class BiographyContentElementAdapter : Resolver {
    companion object {
        /**
         * fromJson matches selectName indices 0–3 to these names in this order, so reordering the
         * list mismatches fields.
         */
        val RESPONSE_NAMES: List<String> = Collections2.of(
            "id",
            "text",
            "headline",
            "image"
        )

        /**
         * Every field is optional; any index outside 0–3 ends the loop, and unseen fields stay
         * null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): BiographyContentElement {
            var id: String? = null
            var text: String? = null
            var headline: String? = null
            var image: Image? = null
            loop@ while (true) {
                when (reader.selectName(BiographyContentElementAdapter.RESPONSE_NAMES)) {
                    0 -> id = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    1 -> text = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    2 -> headline = reader.stringAdapter().resolve(reader, customScalarAdapters)
                    // Image is nullable, and a present image is read by ImageAdapter2, which
                    // requires __typename.
                    3 -> image = reader.nullable(Mapping.transform(ImageAdapter2, true)).resolve(reader, customScalarAdapters)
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

        /**
         * Uses the same adapters as fromJson, so a written element can be read back.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: BiographyContentElement) {
            writer.stringValue("id")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.id)
            writer.stringValue("text")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.text)
            writer.stringValue("headline")
            writer.stringAdapter().accept(writer, customScalarAdapters, value.headline)
            writer.stringValue("image")
            writer.nullable(Mapping.transform(ImageAdapter2, true)).accept(writer, customScalarAdapters, value.image)
        }
    }
}
