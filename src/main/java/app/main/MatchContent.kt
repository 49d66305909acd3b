/*
 * Live-match display state: the connection's match status plus its game-week match.
 */
package app.main

import app.club.model.GameWeekMatch
import app.club.model.MatchStatus

data class MatchContent(
    val matchState: MatchStatus,
    val liveMatch: GameWeekMatch,
) : LiveMatchState
