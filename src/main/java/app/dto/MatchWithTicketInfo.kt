/*
 * Flat match record holding competition, teams, scores, stage, state, venue and ticket data. Every
 * property is nullable, so a partial response still produces a match.
 */
package app.dto

import app.model.Marker
import app.schema.MatchState

data class MatchWithTicketInfo(
    val matchId: String?,
    val date: String?,
    val time: String?,
    val week: Int?,
    val competitionId: String?,
    val competitionName: String?,
    val competitionImage: String?,
    val competitionCode: String?,
    val scores: Scores?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeamDto?,
    val matchReportFullUrl: String?,
    val stage: Stage?,
    val matchState: MatchState?,
    val matchDetailPageUrl: String?,
    val venue: Venue?,
    val ticketInfo: TicketInfo?
) : Marker
