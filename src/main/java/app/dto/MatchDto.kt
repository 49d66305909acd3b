/*
 * Holds one match as flat fields plus nested wrappers for its scores, teams, stage and venue.
 * Every field is nullable, so any of them may be missing.
 */
package app.dto

import app.model.Marker
import app.schema.MatchState

/**
 * It implements Marker, as the other content element DTOs here do.
 */
data class MatchDto(val matchId: String?,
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
                    val venue: Venue?) : Marker {
}
