/*
 * Pairs an optional ticketing link with an optional TicketAvailability level.
 */
package app.dto

import app.schema.TicketAvailability

data class TicketInfo2(
    val ticketingUrl: String?,
    val availabilityLevel: TicketAvailability?
) {
    override fun toString(): String =
        "TicketInfo(ticketingUrl=$ticketingUrl, availabilityLevel=$availabilityLevel)"
}
