/*
 * Carries a ticketing URL, an availability level and a match description, each nullable.
 */
package app.dto

import app.schema.TicketAvailability

data class TicketInfo(
    val ticketingUrl: String?,
    val availabilityLevel: TicketAvailability?,
    val matchDescription: String?
)
