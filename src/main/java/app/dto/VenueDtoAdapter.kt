/*
 * Converts VenueDto to and from the fields of a JSON object through companion functions, which
 * VenueRefAdapter calls after it has handled __typename. The class declares nothing of its own
 * beyond the companion.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

abstract class VenueDtoAdapter : Resolver<VenueDto> {
    companion object {
        /**
         * Writes only the field without opening an object, so the caller must be inside one; a
         * null shortName is still written.
         */
        fun writeVenueDto(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            value: VenueDto,
        ) {
            writer.name("shortName")
            Mapping.STRING.accept(writer, customScalarAdapters, value.shortName)
        }

        fun readVenueDto(
            reader: JsonReader,
            customScalarAdapters: StoreContext,
        ): VenueDto {
            var shortName: String? = null
            while (true) {
                // Index 0 reads shortName, and any other result returns at once, so a missing
                // field leaves shortName null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        shortName = Mapping.STRING.resolve(reader, customScalarAdapters)
                    }
                    else -> {
                        return VenueDto(
                            shortName = shortName
                        )
                    }
                }
            }
        }

        /**
         * Its single entry is index 0 in readVenueDto.
         */
        val FIELD_NAMES = ListFactory.of("shortName")
    }
}
