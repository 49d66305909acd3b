/*
 * Builds, on first access to the object, the selection tree of the liveMatchday field, which
 * passes the matchId variable as its argument. The field selects week and three competition fields
 * as plain strings, plus matches, a non-null list of MatchesByDateDto entries. Each entry selects
 * __typename and a fragment spread of the match-day field set.
 */
package app.live.selections

import app.match.query.MatchDayFields
import app.model.FieldSelection
import app.ui.teamscreen.ListFactory
import app.model.TypeWrappers
import app.schema.CoreSchema
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selections of the liveMatchday field. */
object LiveMatchdaySelections {
    /**
     * A one-element list holding the liveMatchday field, assigned only in init.
     */
    val selections: List<CompiledSelection>

    init {
        val stringType = CoreSchema.stringType
        val selectionType = TypeWrappers.nonNull(stringType)
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", selectionType, null, optAbsent, optAbsent, optAbsent)
        val matchDayTypes = ListFactory.of("MatchesByDateDto")
        val matchDayFields = MatchDayFields.selections
        val mutableList = listOf(
            optionalSelections,
            FragmentSelections.fragment(
                matchDayFields,
                "selections",
                "MatchesByDateDto",
                matchDayTypes,
                matchDayFields,
            ),
        )

        // These four scalars use the bare String type, while __typename is wrapped in nonNull, so
        // these values may come back null.
        val gqlFieldWeek = FieldSelection("week", stringType, null, optAbsent, optAbsent, optAbsent)
        val gqlFieldCompetitionName = FieldSelection("competitionName", stringType, null, optAbsent, optAbsent, optAbsent)
        val gqlFieldCompetitionCode = FieldSelection("competitionCode", stringType, null, optAbsent, optAbsent, optAbsent)
        val gqlFieldCompetitionImage = FieldSelection("competitionImage", stringType, null, optAbsent, optAbsent, optAbsent)
        // Only the outer matches list is non-null; its entries are not wrapped.
        val selectionTypes = TypeWrappers.nonNull(TypeWrappers.list(CoreSchema.matchesByDate))

        val matchesSelections = listOf(
            gqlFieldWeek,
            gqlFieldCompetitionName,
            gqlFieldCompetitionCode,
            gqlFieldCompetitionImage,
            FieldSelection("matches", selectionTypes, null, optAbsent, optAbsent, mutableList),
        )

        val liveMatchdayType = CoreSchema.matchdayResponse
        val matchIdVariable = CompiledVariable("matchId")
        val id = ListFactory.of(CompiledArgument("matchId", matchIdVariable, false))
        this.selections = ListFactory.of(FieldSelection("liveMatchday", liveMatchdayType, null, optAbsent, id, matchesSelections))
    }
}
