/*
 * Ticker event naming both the incoming and the outgoing player of one team.
 */
package app.solvolin.event

import app.club.model.Team

data class SubstitutionEvent(
    override val metadata: EventMetadata,
    val playerOn: LivePlayer,
    val playerOff: LivePlayer,
    val team: Team
) : TickerEvent
