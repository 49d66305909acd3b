/*
 * Converts a PlayerPage to and from JSON through three fields: playerMetadata via PlayerAdapter,
 * image via ImageAdapter, and contentElements as a list handled by ContentElementUnionAdapter.
 * Each inner adapter is wrapped with Mapping helpers in the same way by write and read, so both
 * directions agree on the shape of each field. Any field missing from the input is left null in
 * the resulting PlayerPage.
 */
package app.content.adapter2

import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.ContentElement
import app.page.Image
import app.page.PlayerMetadata
import app.page.PlayerPage

public abstract class PlayerDataAdapter(
) : Resolver<PlayerPage> {
    public companion object {
        /**
         * The position of each name is the index selectName returns. "playerMetadata" is 0,
         * "image" is 1 and "contentElements" is 2, and these must match the branches in read.
         */
        private val RESPONSE_NAMES: List<String> =
                listOf<String>("playerMetadata", "image", "contentElements")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: PlayerPage,
        ) {
            // Fields are written in the same order they are listed in RESPONSE_NAMES.
            writer.name("playerMetadata")
            Mapping.getEntry(Mapping.transform(PlayerAdapter, false)).accept(writer,
                    customScalarAdapters, value.playerMetadata)
            writer.name("image")
            // Image is wrapped with Mapping.transform(…, true) while playerMetadata uses false,
            // and write and read keep that same flag for each field.
            Mapping.getEntry(Mapping.transform(ImageAdapter, true)).accept(writer,
                    customScalarAdapters, value.image)
            writer.name("contentElements")
            // contentElements adds Mapping.withKey and a second getEntry around the union adapter,
            // matching the List<ContentElement?> type of the field.
            Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(ContentElementUnionAdapter,
                    true)))).accept(writer, customScalarAdapters, value.contentElements)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                PlayerPage {
            var playerMetadata: PlayerMetadata? = null
            var image: Image? = null
            var contentElements: List<ContentElement?>? = null
            // The loop reads fields in whatever order they arrive and ends at the first selectName
            // result outside 0 to 2. If a name repeats, the later value overwrites the earlier
            // one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> playerMetadata = Mapping.getEntry(Mapping.transform(PlayerAdapter,
                            false)).resolve(reader, customScalarAdapters)
                    1 -> image = Mapping.getEntry(Mapping.transform(ImageAdapter,
                            true)).resolve(reader, customScalarAdapters)
                    2 -> contentElements =
                            Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(ContentElementUnionAdapter,
                            true)))).resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is required: any name that was not seen leaves its value null here.
            return PlayerPage(
                playerMetadata = playerMetadata,
                image = image,
                contentElements = contentElements
            )
        }
    }
}
