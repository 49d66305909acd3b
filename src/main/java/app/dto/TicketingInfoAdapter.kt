/*
 * Converts TicketInfo2 to and from a JSON object holding a ticketing URL string and a
 * TicketAvailability value. The availability goes through ScalarTypes.ticketAvailabilityAdapter,
 * wrapped by Mapping.getEntry, in both directions.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.TicketAvailability
import app.ui.content.Collections2
import app.adapter.ScalarTypes

object TicketingInfoAdapter : Resolver<TicketInfo2> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: TicketInfo2?
    ) {
        // A null TicketInfo2 throws here.
        val ticketInfo2 = value!!
        writer.name("ticketingUrl")
        Mapping.stringAdapter.encode(writer, customScalarAdapters, ticketInfo2.ticketingUrl)
        writer.name("availabilityLevel")
        // Writing and reading use the same wrapped adapter, so the value round-trips through one
        // conversion.
        Mapping.getEntry(ScalarTypes.ticketAvailabilityAdapter)
            .accept(writer, customScalarAdapters, ticketInfo2.availabilityLevel)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): TicketInfo2 {
        var ticketingUrl: String? = null
        var availabilityLevel: TicketAvailability? = null
        while (true) {
            // Index 0 reads the URL, index 1 reads the availability, and any other result returns
            // what has been read so far. Example: only availabilityLevel present gives a
            // TicketInfo2 with a null URL.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    ticketingUrl = Mapping.stringAdapter.decode(reader, customScalarAdapters)
                }
                1 -> {
                    // The cast relies on the wrapped adapter producing TicketAvailability.
                    availabilityLevel =
                        Mapping.getEntry(ScalarTypes.ticketAvailabilityAdapter).resolve(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters
                        ) as TicketAvailability?
                }
                else -> {
                    return TicketInfo2(
                        ticketingUrl = ticketingUrl,
                        availabilityLevel = availabilityLevel
                    )
                }
            }
        }
    }


    /**
     * Position sets the branch index: ticketingUrl is 0 and availabilityLevel is 1.
     */
    val FIELD_NAMES = Collections2.fromArray<String>(elements = arrayOf("ticketingUrl","availabilityLevel"))
}
