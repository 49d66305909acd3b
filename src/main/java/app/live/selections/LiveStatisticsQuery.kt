/*
 * Builds, once, a static tree of compiled GraphQL selections for the liveStatistics field, which
 * takes a single argument, matchId, bound to the operation variable of the same name.
 * liveStatistics itself is nullable, and under it sit five non-null objects: generalStats,
 * offensiveStats and defensiveStats group nullable DtoSchema.stat fields, matchHistory holds a
 * non-null list of MatchDto entries, and previousMatches holds two nullable MatchResult lists with
 * no sub-selections. Each stat field selects __typename and then reuses MatchSelections.FIELDS
 * through an InlineFragment entry, so editing that shared list changes every stat field here at
 * once. Each entry pairs a response name with a schema type, wrapped in notNull() or list() to
 * mark nullability.
 */
package app.live.selections

import app.model.FieldSelection as k
import app.model.InlineFragment as l
import com.apollographql.apollo3.api.CompiledArgument as j_2
import com.apollographql.apollo3.api.CompiledSelection as q_2
import com.apollographql.apollo3.api.CompiledVariable as r_2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.fragment.MatchSelections
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchResult
import app.schema.MatchSchema

// Compiled selections of the liveStatistics field
internal abstract class LiveStatisticsQuery {
    
    /**
     * The list is built once, when the companion is first touched. The enclosing abstract class
     * declares nothing else, so this companion is the only way to reach the selections.
     */
    companion object {
        /**
         * Exposes selections as a static field on LiveStatisticsQuery rather than through a
         * getter, so Java callers read it directly. Every caller shares the same read-only list.
         */
        @JvmField
        internal val selections: List<q_2> = listOf(
            k(
                "liveStatistics",
                DtoSchema.statistics,
                null,
                emptyList(),
                listOf(j_2("matchId", r_2("matchId"), false)),
                listOf(
                    k(
                        "generalStats",
                        CoreSchema.generalStats.notNull(),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "expectedGoals",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "possessionPercentage",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalPass",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "accuratePass",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "passRate",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "offensiveStats",
                        DtoSchema.offensiveStats.notNull(),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "totalScoring",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "onTargetScoring",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "blockedScoring",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "shotOffTarget",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "cornerTaken",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalOffside",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "defensiveStats",
                        CoreSchema.defensiveStats.notNull(),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "tackleTotal",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "tackleWon",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "foulLost",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "duelLost",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "duelRate",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalCardYellow",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            ),
                            k(
                                "totalCardRed",
                                DtoSchema.stat,
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("", listOf(""), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "matchHistory",
                        CoreSchema.matchHistory.notNull(),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "matches",
                                MatchSchema.matchDto.list().notNull(),
                                null,
                                emptyList(),
                                emptyList(),
                                listOf(
                                    k("__typename", CoreSchema.string.notNull(), null, emptyList(), emptyList(), emptyList()),
                                    l("MatchDto", listOf("MatchDto"), MatchSelections.FIELDS)
                                )
                            )
                        )
                    ),
                    k(
                        "previousMatches",
                        DtoSchema.previousMatches.notNull(),
                        null,
                        emptyList(),
                        emptyList(),
                        listOf(
                            k(
                                "homeTeamPreviousMatches",
                                MatchResult.typeDescriptor.list(),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList()
                            ),
                            k(
                                "awayTeamPreviousMatches",
                                MatchResult.typeDescriptor.list(),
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
