/*
 * Bundles ticket ids, labels, CTA link, ticket info and match metadata; every field is nullable.
 */
package app.dto

import app.model.Marker

data class MatchTicketDto(
    val id: String?,
    val matchId: String?,
    val subtitle: String?,
    val ctaLabel: String?,
    val ctaLink: CtaLink?,
    val ticketInfo: TicketInfo?,
    val matchMetadata: MatchMetadata?
) : Marker
