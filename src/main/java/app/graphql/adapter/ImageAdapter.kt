/*
 * Reads and writes a PartnerLogo as a JSON object with the fields absoluteUrl and image. On
 * reading, a loop matches each field name against RESPONSE_NAMES and stores the value in a local
 * until a name outside the list is met, then builds the result from whatever was found. The image
 * value is delegated to TypenameWrapperAdapter through Mapping.wrap and Mapping.nullable. Writing
 * emits the same two names in the same fixed order.
 */
package app.graphql.adapter

import app.footer.Image
import app.footer.PartnerLogo
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object ImageAdapter : Resolver<PartnerLogo> {

    /**
     * The order is a contract: selectName returns the index into this list, so 0 means absoluteUrl
     * and 1 means image, and accept writes RESPONSE_NAMES[0] and [1] by the same indices.
     */
    val RESPONSE_NAMES = Collections2.of("absoluteUrl", "image")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): PartnerLogo {
        var absoluteUrl: String? = null
        var image: Image? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop, so a field absent from the input leaves
            // its local null in the returned PartnerLogo.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    absoluteUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
                }

                1 -> {
                    // The nested object goes through TypenameWrapperAdapter, wrapped by
                    // Mapping.wrap with true and then by Mapping.nullable, the same chain that
                    // accept uses for writing.
                    image =
                        Mapping.nullable(Mapping.wrap(TypenameWrapperAdapter, true))
                            .resolve(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return PartnerLogo(
            absoluteUrl = absoluteUrl,
            image = image
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: PartnerLogo?
    ) {
        // The value must be non-null; the !! throws NullPointerException for null before anything
        // is written.
        val year = value!!
        writer.name(RESPONSE_NAMES[0])
        Mapping.STRING.accept(writer, customScalarAdapters, year.absoluteUrl)
        writer.name(RESPONSE_NAMES[1])
        Mapping
            .nullable(Mapping.wrap(TypenameWrapperAdapter, true))
            .accept(writer, customScalarAdapters, year.image)
    }

}
