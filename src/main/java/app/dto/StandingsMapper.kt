/*
 * Converts a standings answer into the app's tree of competitions, seasons, divisions and
 * rankings, skipping null entries at every level. The teamId given at the top is passed down to
 * each ranking, which is marked as highlighted when its team id equals it.
 */
package app.dto

import app.club.model.Advancement
import app.club.model.DivisionType
import app.club.model.MatchResult
import app.club.model.Standings

/**
 * A standings answer as the app's tables: the whole table is DEFAULT, unknown values are dropped,
 * and the row of the team the table was asked for ([teamId]) is highlighted.
 */
fun StandingsDto.toStandings(teamId: String) = Standings(
    competition.filterNotNull().map { competition ->
        app.club.model.Competition(
            competition.competitionName,
            competition.competitionCode,
            competition.competitionImage,
            competition.seasons.orEmpty().filterNotNull().map { season ->
                app.club.model.Season(
                    season.tournamentCalendarName,
                    season.tournamentCalendarId,
                    season.divisions.orEmpty().filterNotNull().mapNotNull { it.toDivision(teamId) },
                )
            },
            competition.competitionId,
            competition.ruleset,
        )
    },
)

/**
 * Only TOTAL, HOME and AWAY give a division, with TOTAL renamed DEFAULT; any other type, null
 * included, returns null, and the caller's mapNotNull drops it.
 */
private fun Division.toDivision(teamId: String): app.club.model.Division? {
    val type = when (divisionType) {
        app.schema.DivisionType.TOTAL -> DivisionType.DEFAULT
        app.schema.DivisionType.HOME -> DivisionType.HOME
        app.schema.DivisionType.AWAY -> DivisionType.AWAY
        else -> return null
    }
    return app.club.model.Division(type, divisionId, groupName, ranking.orEmpty().filterNotNull().map { it.toRanking(teamId) })
}

/**
 * Recent results and advancement are matched to enum entries by exact name. An unknown result is
 * left out of the list, and an unknown advancement becomes UNKNOWN. The highlight flag is true
 * only for the row whose team id equals teamId.
 */
private fun Ranking.toRanking(teamId: String) = app.club.model.Ranking(
    rank,
    rankStatus,
    points,
    goalsFor,
    goalsAgainst,
    goalDifference,
    latestMatchResults.orEmpty().mapNotNull { result -> MatchResult.entries.firstOrNull { it.name == result?.name } },
    team.teamDto.toTeam(),
    matchesPlayed,
    matchesWon,
    matchesDrawn,
    matchesLost,
    team.teamDto.id == teamId,
    Advancement.entries.firstOrNull { it.name == advancement.name } ?: Advancement.UNKNOWN,
)
