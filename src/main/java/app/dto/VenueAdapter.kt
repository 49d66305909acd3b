/*
 * Reads and writes a Venue whose __typename shares one object with the venue fields. This adapter
 * takes the type name, and VenueDtoAdapter reads or writes the remaining fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object VenueAdapter : Resolver<Venue> {
  override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Venue {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
        else -> {
          // The reader is rewound before VenueDtoAdapter reads the venue fields. A missing or
          // later __typename leaves typename null, so the !! throws NullPointerException.
          reader.rewind()
          val venueDto = VenueDtoAdapter.readVenueDto(reader, customScalarAdapters)
          return Venue(typename!!, venueDto)
        }
      }
    }
  }

  override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Venue) {
    writer.name("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
    // __typename is written first, then the venue fields, the order read expects.
    VenueDtoAdapter.writeVenueDto(writer, customScalarAdapters, value.venueDto)
  }

  val TYPENAME_KEYS: List<String> = ListFactory.listOf("__typename")
}
