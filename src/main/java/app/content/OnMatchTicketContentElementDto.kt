/*
 * Wraps a MatchTicketDto together with its own type-name string for ticket elements.
 */
package app.content

import app.dto.MatchTicketDto

data class OnMatchTicketContentElementDto(
    val __typename: String, val matchTicketDto: MatchTicketDto
)
