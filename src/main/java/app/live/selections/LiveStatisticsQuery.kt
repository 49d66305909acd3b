package app.live.selections

import E4.j_2
import E4.k
import E4.l
import E4.q_2
import E4.r_2
import app.fragment.MatchSelections
import app.match.query.MatchDtoSelections
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchResult
import app.schema.MatchSchema

// Compiled selections of the liveStatistics field
internal abstract class LiveStatisticsQuery {
    
    companion object {
        @JvmField
        internal val liveStatisticsSelections: List<q_2> = listOf(
            k(
                "liveStatistics",
                MatchSchema.liveStatistics,
                null,
                emptyList(),
                listOf(j_2(r_2("matchId"), "matchId")),
                listOf(
                    k(
                        "generalStats",
                        Ld.a.b(CoreSchema.generalStats),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "expectedGoals",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "possessionPercentage",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalPass",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "accuratePass",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "passRate",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "offensiveStats",
                        Ld.a.b(MatchSchema.offensiveStats),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "totalScoring",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "onTargetScoring",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "blockedScoring",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "shotOffTarget",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "cornerTaken",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalOffside",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "defensiveStats",
                        Ld.a.b(CoreSchema.defensiveStats),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "tackleTotal",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "tackleWon",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "foulLost",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "duelLost",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "duelRate",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalCardYellow",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalCardRed",
                                MatchSchema.statisticValue,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "matchHistory",
                        Ld.a.b(CoreSchema.matchHistory),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "matches",
                                Ld.a.b(Ld.a.a(DtoSchema.matchDto)),
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", Ld.a.b(CoreSchema.string), null, emptyList(), emptyList(), emptyList()),
                                    l("MatchDto", listOf("MatchDto"), MatchDtoSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "previousMatches",
                        Ld.a.b(MatchSchema.previousMatches),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "homeTeamPreviousMatches",
                                Ld.a.a(MatchResult.type),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList()
                            ),
                            k(
                                "awayTeamPreviousMatches",
                                Ld.a.a(MatchResult.type),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList()
                            )
                        )
                    )
                )
            )
        )
    }
}
