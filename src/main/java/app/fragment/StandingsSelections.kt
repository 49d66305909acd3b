/*
 * Describes the standings tree fetched for a list of competitions, nested four list levels deep.
 * Only the innermost team object goes through a fragment: an inline fragment on TeamDto that
 * reuses TeamSelections, the same list MatchSelections2 reads for homeTeam and awayTeam. Every
 * other level lists its scalar fields directly beside the next nested list. Adding a field to a
 * ranking row therefore means editing the deepest list here, while a change to TeamSelections
 * changes both this tree and the match selections.
 */
package app.fragment

import app.model.FieldSelection
import app.model.InlineFragment
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchResult
import app.schema.DivisionType
import app.schema.Advancement
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Competition -> seasons -> divisions -> ranking rows
object StandingsSelections {
    /**
     * Nullability markers differ by level. competition is list().notNull(), while seasons,
     * divisions and ranking are list() only. Within a ranking row, only advancement and team are
     * wrapped in notNull(). latestMatchResults is a list of MatchResult.typeDescriptor values with
     * an empty sub-selection, so it holds no nested fields. goalDifference is a string type while
     * goalsFor and goalsAgainst are intType, so the difference is read as returned rather than
     * derived from the two counts here. matchesPlayed, matchesWon, matchesDrawn and matchesLost
     * are four separate int fields with nothing in this list tying them together. divisionType
     * takes its type from DivisionType.typeDescriptor.
     */
    val selections = listOf(
        FieldSelection(
            "competition", CoreSchema.competition.list().notNull(), null, emptyList(), emptyList(),
            listOf(
                FieldSelection("competitionName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("competitionCode", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("competitionImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("competitionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("ruleset", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection(
                    "seasons", DtoSchema.season.list(), null, emptyList(), emptyList(),
                    listOf(
                        FieldSelection("tournamentCalendarName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                        FieldSelection("tournamentCalendarId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                        FieldSelection(
                            "divisions", CoreSchema.division.list(), null, emptyList(), emptyList(),
                            listOf(
                                FieldSelection("divisionType", DivisionType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
                                FieldSelection("divisionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                FieldSelection("groupName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                FieldSelection(
                                    "ranking", DtoSchema.ranking.list(), null, emptyList(), emptyList(),
                                    listOf(
                                        FieldSelection("rank", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("rankStatus", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("advancement", Advancement.typeDescriptor.notNull(), null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("points", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("goalsFor", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("goalsAgainst", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("goalDifference", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("latestMatchResults", MatchResult.typeDescriptor.list(), null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection(
                                            "team", DtoSchema.team.notNull(), null, emptyList(), emptyList(),
                                            listOf(
                                                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                                                InlineFragment("TeamDto", listOf("TeamDto"), TeamSelections.selections)
                                            )
                                        ),
                                        FieldSelection("matchesPlayed", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("matchesWon", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("matchesDrawn", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
                                        FieldSelection("matchesLost", CoreSchema.intType, null, emptyList(), emptyList(), emptyList())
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
