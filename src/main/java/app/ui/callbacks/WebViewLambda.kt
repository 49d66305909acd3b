/*
 * When a() runs, it calls onShowWebView with the ticket's ticketingUrl whatever mode holds, and
 * returns wd.p_2.a.
 */
package app.ui.callbacks

import app.club.model.TicketInfo

class WebViewLambda(
    val onShowWebView: Jd.c_2,
    val ticket: TicketInfo,
    val mode: Int

) : Jd.a {

    override fun a(): Any {
        when (mode) {
            0 -> onShowWebView.invoke(ticket.ticketingUrl)
            else -> onShowWebView.invoke(ticket.ticketingUrl)
        }
        return wd.p_2.a
    }
}
