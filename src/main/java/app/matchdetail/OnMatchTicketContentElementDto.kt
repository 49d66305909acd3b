/*
 * Pairs a content element's __typename with its parsed MatchTicketDto fragment.
 */
package app.matchdetail

import app.dto.MatchTicketDto

data class OnMatchTicketContentElementDto(
    val __typename:String,
    val matchTicketDto: MatchTicketDto
)
