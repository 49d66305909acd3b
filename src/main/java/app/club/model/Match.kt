/*
 * Holds one match, with local date and time stored separately, both nullable and without a time
 * zone, plus teams, competition details, venue, state, optional scores and ticket information.
 */
package app.club.model

import java.time.LocalDate
import java.time.LocalTime

data class Match(
    val id: String,
    val week: String?,
    val date: LocalDate?,
    val time: LocalTime?,
    val homeTeam: Team,
    val awayTeam: Team,
    val competitionName: String?,
    val competitionCode: CompetitionCode?,
    val competitionImageUrl: String?,
    val competitionId: String?,
    val matchDetailUrl: String?,
    val stageName: String?,
    val venue: Venue?,
    val matchState: MatchStatus,
    val fullTimeMatchScore: Score?,
    val halfTimeMatchScore: Score?,
    val matchReportUrl: String?,
    val ticketInfo: TicketInfo?
)
