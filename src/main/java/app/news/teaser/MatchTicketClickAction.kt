/*
 * A click callback that opens either the ticket button's link or the ticketing url, chosen by
 * variant.
 */
package app.news.teaser

import app.club.model.LinkType
import identity.MatchTicket

private class MatchTicketClickAction(
    private val onButtonClicked: (url: String, linkType: LinkType) -> Unit,
    private val matchTicket: MatchTicket,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 uses the button's url and type; any other variant sends
        // ticketInfo.ticketingUrl as an INTERNAL link. If any value along the chain is null,
        // onButtonClicked is not called.
        when (variant) {

            0 -> {
                matchTicket.button?.let {
                    onButtonClicked(
                        it.url,
                        it.type
                    )
                }
            }

            else -> {
                matchTicket.ticketInfo?.ticketingUrl?.let {
                    onButtonClicked(
                        it,
                        LinkType.INTERNAL
                    )
                }
            }
        }
    }
}
