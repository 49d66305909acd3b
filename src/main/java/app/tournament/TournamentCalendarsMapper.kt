/*
 * Turns the GetTournamentCalendars response into the app's RblGroup model, nesting group, team,
 * competition and calendar. At every nullable level a null list becomes empty and null entries are
 * dropped, so the result never holds null elements.
 */
package app.tournament

import app.club.model.CompetitionWithTournamentCalendars
import app.club.model.RblGroup
import app.club.model.RblTeamInfo

/** The club's teams as the app's groups, each team with its competitions and tournament calendars. */
fun GetTournamentCalendars.toRblGroups(): List<RblGroup> = rblTeams.orEmpty().filterNotNull().map { group ->
    RblGroup(
        group.groupName,
        group.teams.orEmpty().filterNotNull().map { team ->
            app.club.model.RblTeam(
                RblTeamInfo(team.id, team.name),
                team.competitions.orEmpty().filterNotNull().map { competition ->
                    CompetitionWithTournamentCalendars(
                        competition.id,
                        competition.name,
                        competition.code,
                        competition.type,
                        competition.image,
                        competition.tournamentCalendars.orEmpty().filterNotNull().map {
                            // Each calendar keeps its id, name, dates and active flag as given;
                            // nothing is filtered by the active flag or by date here.
                            app.club.model.TournamentCalendar(it.id, it.name, it.startDate, it.endDate, it.active)
                        },
                    )
                },
                team.availableTournamentCalendarNames.filterNotNull(),
            )
        },
    )
}
