/*
 * Converts TextContentElementDto to and from the fields of a JSON object through two companion
 * functions. writeTextBlock writes four plain strings and two nested link objects in a fixed
 * order. readTextBlock matches names by index against FIELD_NAMES and builds the element once
 * selectName returns anything outside 0 to 5. PrimaryCtaLinkAdapter and SecondaryCtaLinkAdapter,
 * each wrapped by Mapping.transform and Mapping.getEntry, handle the links, and their read results
 * are cast back to the link types. The class declares nothing of its own beyond the companion.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class TextBlockAdapter2 : Resolver<TextContentElementDto> {
    companion object {
        fun writeTextBlock(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            value: TextContentElementDto,
        ) {
            // Writes names without opening an object, so the caller must already be inside one.
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("text")
            Mapping.STRING.accept(writer, customScalarAdapters, value.text)
            writer.name("primaryCtaLabel")
            Mapping.STRING.accept(writer, customScalarAdapters, value.primaryCtaLabel)
            writer.name("primaryCtaLink")
            // The transform flag true is the same one readTextBlock uses; keep both directions in
            // step.
            Mapping.getEntry(Mapping.transform(PrimaryCtaLinkAdapter, true))
                .accept(writer, customScalarAdapters, value.primaryCtaLink)
            writer.name("secondaryCtaLabel")
            Mapping.STRING.accept(writer, customScalarAdapters, value.secondaryCtaLabel)
            writer.name("secondaryCtaLink")
            Mapping.getEntry(Mapping.transform(SecondaryCtaLinkAdapter, true))
                .accept(writer, customScalarAdapters, value.secondaryCtaLink)
        }

        fun readTextBlock(
            reader: JsonReader,
            customScalarAdapters: StoreContext,
        ): TextContentElementDto {
            var id: String? = null
            var text: String? = null
            var primaryCtaLabel: String? = null
            var primaryCtaLink: PrimaryCtaLink? = null
            var secondaryCtaLabel: String? = null
            var secondaryCtaLink: SecondaryCtaLink? = null
            // Absent fields stay null and a repeated field keeps its last value. Reading stops at
            // the first result outside 0 to 5, so listed fields after it are not read. Example:
            // id, then text, then an unlisted name gives an element with only id and text set.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        id = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    1 -> {
                        text = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    2 -> {
                        primaryCtaLabel =
                            Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    3 -> {
                        // The result of the wrapped adapter is cast to PrimaryCtaLink?, so the
                        // adapter must produce that type.
                        primaryCtaLink =
                            Mapping.getEntry(Mapping.transform(PrimaryCtaLinkAdapter, true))
                                .resolve(
                                    reader,
                                    customScalarAdapters
                                ) as PrimaryCtaLink?
                    }
                    4 -> {
                        secondaryCtaLabel =
                            Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    5 -> {
                        // Mirrors the primary link branch with SecondaryCtaLinkAdapter and the
                        // same flag.
                        secondaryCtaLink =
                            Mapping.getEntry(
                                Mapping.transform(
                                    SecondaryCtaLinkAdapter,
                                    true
                                )
                            ).resolve(
                                reader,
                                customScalarAdapters
                            ) as SecondaryCtaLink?
                    }
                    else -> {
                        return TextContentElementDto(
                            id = id,
                            text = text,
                            primaryCtaLabel = primaryCtaLabel,
                            primaryCtaLink = primaryCtaLink,
                            secondaryCtaLabel = secondaryCtaLabel,
                            secondaryCtaLink = secondaryCtaLink
                        )
                    }
                }
            }
        }

        /**
         * The branch indexes 0 to 5 in readTextBlock follow this order, so reordering the names
         * means renumbering those branches.
         */
        val FIELD_NAMES = Collections2.fromArray(
            elements = arrayOf(
                "id", "text", "primaryCtaLabel", "primaryCtaLink", "secondaryCtaLabel", "secondaryCtaLink"
            )
        )
    }
}
