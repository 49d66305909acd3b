package app.dto

import app.model.Marker
import app.schema.MatchState

/**
 * Every field is nullable, so a response missing any key still builds an instance with that field
 * left null.
 */
data class MatchWithTicketInfo(
    val matchId: String?,
    val date: String?,
    val time: String?,
    val week: Int?,
    val competitionId: String?,
    val competitionName: String?,
    val competitionImage: String?,
    val competitionCode: String?,
    val scores: Scores2?,
    val homeTeam: HomeTeam2?,
    val awayTeam: AwayTeam?,
    val matchReportFullUrl: String?,
    val stage: Stage2?,
    val matchState: MatchState?,
    val matchDetailPageUrl: String?,
    val venue: Venue2?,
    val ticketInfo: TicketInfo2?
) : Marker
