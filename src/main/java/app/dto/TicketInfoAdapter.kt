package app.dto

import app.schema.TicketAvailability
import app.schema.adapter.ScalarTypes

/**
 * Maps TicketInfo. g builds it with null for any field that does not arrive.
 */
object TicketInfoAdapter : E4.a {
    val fieldNames = listOf("ticketingUrl", "availabilityLevel", "matchDescription")
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var ticketingUrl: String? = null
        var availabilityLevel: TicketAvailability? = null
        var matchDescription: String? = null
        while (true) {
            // Branch numbers follow fieldNames positions, so keep the list and the branches in
            // step.
            when (reader.w0(fieldNames)) {
                0 -> ticketingUrl = E4.c_2.f.g(reader, customScalarAdapters) as String?
                1 -> availabilityLevel = E4.c_2.b(ScalarTypes.ticketAvailability).g(reader, customScalarAdapters) as TicketAvailability?
                2 -> matchDescription = E4.c_2.f.g(reader, customScalarAdapters) as String?
                else -> return TicketInfo(ticketingUrl, availabilityLevel, matchDescription)
            }
        }
    }
    override fun x (writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        // Any value that is not a TicketInfo fails this cast with ClassCastException.
        value as TicketInfo
        writer.G0("ticketingUrl")
        E4.c_2.f.x(writer, customScalarAdapters, value.ticketingUrl)
        writer.G0("availabilityLevel")
        E4.c_2.b(ScalarTypes.ticketAvailability).x(writer, customScalarAdapters, value.availabilityLevel)
        writer.G0("matchDescription")
        E4.c_2.f.x(writer, customScalarAdapters, value.matchDescription)
    }
}
