/*
 * Turns the startpage's match data into the app's Match. toMatch requires an id and both teams,
 * converts date, time, scores and state, and on any thrown error logs and returns null. The
 * match-plan variant rebuilds a MatchDto from its own fields, maps it the same way and then copies
 * in the ticket info. Team2.toTeam and ScoreDto.toScore are the shared helpers for teams and
 * scores.
 */
package app.dto

import android.util.Log
import app.club.model.Availability
import app.club.model.CompetitionCode
import app.club.model.Match
import app.club.model.MatchStatus
import app.club.model.Score
import app.club.model.Team
import app.club.model.TicketInfo as ClubTicketInfo
import app.club.model.Venue as ClubVenue
import app.schema.MatchState
import java.time.LocalDate
import java.time.LocalTime

/**
 * Maps the startpage's match to the app's Match. A match without id or teams is logged and
 * dropped (null); fields that are only missing stay null.
 */
fun MatchDto.toMatch(): Match? {
    // runCatching catches every throw inside the block, both the error() calls and a parse failure
    // from LocalDate or LocalTime on text that is not ISO format, so a bad field drops the match
    // instead of crashing.
    val result = runCatching {
        // An empty id is treated like a null one: it fails takeIf and reaches error().
        val matchId = matchId?.takeIf { it.isNotEmpty() } ?: error("matchId cannot be empty for MatchDto=$this")
        val homeTeam = homeTeam?.teamDto?.toTeam() ?: error("homeTeam cannot be empty for MatchDto=$this")
        val awayTeam = awayTeam?.team?.toTeam() ?: error("awayTeam cannot be empty for MatchDto=$this")
        // competitionCode matches enum names exactly, so an unknown or differently cased code
        // gives null rather than failing.
        Match(
            id = matchId,
            week = week?.toString(),
            date = date?.takeIf { it.isNotEmpty() }?.let(LocalDate::parse),
            time = time?.takeIf { it.isNotEmpty() }?.let(LocalTime::parse),
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            competitionName = competitionName,
            competitionCode = CompetitionCode.values().firstOrNull { it.name == competitionCode },
            competitionImageUrl = competitionImage,
            competitionId = competitionId,
            matchDetailUrl = matchDetailPageUrl,
            stageName = stage?.name,
            venue = venue?.venueDto?.shortName?.let { ClubVenue(it) },
            matchState = matchState.toMatchStatus(),
            fullTimeMatchScore = scores?.totalScore?.scoreDto?.toScore(),
            halfTimeMatchScore = scores?.halftimeScore?.score?.toScore(),
            matchReportUrl = matchReportFullUrl,
            ticketInfo = null,
        )
    }
    // Only a failure is logged, at debug level and with the whole DTO in the message; getOrNull
    // then gives null for it.
    result.exceptionOrNull()?.let { Log.d("MatchDtoMapper", "Failed to map MatchDto=$this due to $it") }
    return result.getOrNull()
}

/** A match of a match plan, with its tickets. */
fun MatchWithTicketInfo.toMatch(): Match? =
    MatchDto(matchId, date, time, week, competitionId, competitionName, competitionImage, competitionCode, scores, homeTeam,
        awayTeam, matchReportFullUrl, stage, matchState, matchDetailPageUrl, venue).toMatch()?.copy(
        ticketInfo = ticketInfo?.ticketingUrl?.let { url ->
            ClubTicketInfo(url, ticketInfo.matchDescription, Availability.entries.firstOrNull { it.name.equals(ticketInfo.availabilityLevel?.name, true) })
        },
    )

/**
 * A missing club name becomes empty text and shortName falls back to clubName, so a team with
 * neither has an empty name and an empty short name.
 */
fun Team2.toTeam() = Team(
    id = id,
    name = clubName.orEmpty(),
    teamImageUrl = teamImage,
    code = code.orEmpty(),
    shortName = shortName ?: clubName.orEmpty(),
)

/**
 * A score needs both sides: home 2 with away null gives null, not a partial Score.
 */
fun ScoreDto.toScore(): Score? = if (home != null && away != null) Score(home, away) else null

/**
 * Planned, UNKNOWN__ and null all become Planned, so an unrecognised or missing state shows as
 * planned.
 */
private fun MatchState?.toMatchStatus(): MatchStatus = when (this) {
    MatchState.Played -> MatchStatus.Played
    MatchState.Next -> MatchStatus.Next
    MatchState.Live -> MatchStatus.Live
    MatchState.Planned, MatchState.UNKNOWN__, null -> MatchStatus.Planned
}
