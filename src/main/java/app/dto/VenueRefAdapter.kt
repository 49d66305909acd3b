/*
 * Reads and writes Venue2 as one JSON object in which __typename sits beside the venue fields.
 * VenueDtoAdapter handles the venue fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object VenueRefAdapter : Resolver<Venue2> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Venue2?
    ) {
        // A null Venue2 throws here.
        val venue2 = value!!
        writer.name("__typename")
        Mapping.NONE.encode(writer, customScalarAdapters, venue2.typename)
        VenueDtoAdapter.writeVenueDto(writer, customScalarAdapters, venue2.venueDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Venue2 {
        var typename: String? = null
        while (true) {
            // The first name that is not __typename ends the loop, so __typename must come first.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = Mapping.NONE.decode(reader, customScalarAdapters)
                }
                else -> {
                    // Rewinding lets readVenueDto read the venue fields itself.
                    reader.rewind()
                    val readVenueDto = VenueDtoAdapter.readVenueDto(
                        reader = reader,
                        customScalarAdapters = customScalarAdapters
                    )
                    // typename!! throws if __typename did not lead the object.
                    return Venue2(
                        typename = typename!!,
                        venueDto = readVenueDto
                    )
                }
            }
        }
    }


    val FIELD_NAMES = ListFactory.of("__typename")
}
