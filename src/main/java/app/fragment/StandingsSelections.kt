package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchResult
import app.schema.DivisionType
import app.schema.Advancement

// Competition -> seasons -> divisions -> ranking rows
object StandingsSelections {
    /**
     * Nesting runs competition, seasons, divisions, ranking, team. Each level selects its own
     * fields inline, so only team carries a __typename entry and a fragment. That fragment reuses
     * TeamSelections.selections, like homeTeam and awayTeam in MatchSelections2, so a change there
     * reaches all three. competition, advancement and team pass their types through Ld.a.b.
     * competition's type also passes through Ld.a.a, as do the types of seasons, divisions,
     * ranking and latestMatchResults. goalDifference is selected with the string type, unlike the
     * integer goalsFor and goalsAgainst beside it. The four match counts use the integer type.
     * Reading TeamSelections here initializes that object first, so it must not read this list
     * during its own initialization.
     */
    val selections = listOf(
        E4.k(
            "competition", Ld.a.b(Ld.a.a(CoreSchema.competition)), null, emptyList(), emptyList(),
            listOf(
                E4.k("competitionName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("competitionCode", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("competitionImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("competitionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("ruleset", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k(
                    "seasons", Ld.a.a(DtoSchema.season), null, emptyList(), emptyList(),
                    listOf(
                        E4.k("tournamentCalendarName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                        E4.k("tournamentCalendarId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                        E4.k(
                            "divisions", Ld.a.a(CoreSchema.division), null, emptyList(), emptyList(),
                            listOf(
                                E4.k("divisionType", DivisionType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
                                E4.k("divisionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                E4.k("groupName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                E4.k(
                                    "ranking", Ld.a.a(DtoSchema.ranking), null, emptyList(), emptyList(),
                                    listOf(
                                        E4.k("rank", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("rankStatus", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("advancement", Ld.a.b(Advancement.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
                                        E4.k("points", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("goalsFor", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("goalsAgainst", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("goalDifference", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("latestMatchResults", Ld.a.a(MatchResult.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
                                        E4.k(
                                            "team", Ld.a.b(DtoSchema.team), null, emptyList(), emptyList(),
                                            listOf(
                                                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                                                E4.l("TeamDto", listOf("TeamDto"), TeamSelections.selections)
                                            )
                                        ),
                                        E4.k("matchesPlayed", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("matchesWon", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("matchesDrawn", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        E4.k("matchesLost", CoreSchema.intType, null, emptyList(), emptyList(), emptyList())
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
