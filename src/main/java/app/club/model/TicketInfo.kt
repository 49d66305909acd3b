/*
 * Holds a ticketing URL with optional description and availability.
 */
package app.club.model

data class TicketInfo(
    val ticketingUrl: String,
    val ticketDescription: String?,
    val ticketAvailability: Availability?
)
