/*
 * Builds, on first access to the object, the selection tree of the liveLineup field, which passes
 * the matchId variable as its argument. The field selects homeTeamLineup and awayTeamLineup, both
 * of the team lineup type, each with __typename. Home reads the lineup field set through a
 * fragment spread on TeamLineupDto, while away reads the same set through an inline fragment on
 * that type.
 */
package app.live.selections

import app.match.query.LineupFields
import app.model.FieldSelection
import app.model.InlineFragment
import app.ui.teamscreen.ListFactory
import app.model.TypeWrappers
import app.schema.CoreSchema
import app.schema.MatchSchema
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selections of the liveLineup field. */
object LiveLineupSelections {
    /**
     * A one-element list holding the liveLineup field, assigned only in init.
     */
    val selections: List<CompiledSelection>

    init {
        val stringType = CoreSchema.stringType
        val selectionType = TypeWrappers.nonNull(stringType)
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", selectionType, null, optAbsent, optAbsent, optAbsent)
        val lineupTypes = ListFactory.of("TeamLineupDto")
        val lineupFields = LineupFields.selections
        val homeSelections = listOf(
            optionalSelections,
            FragmentSelections.fragment(
                lineupFields,
                "selections",
                "TeamLineupDto",
                lineupTypes,
                lineupFields,
            ),
        )

        val awayTypenameType = TypeWrappers.nonNull(stringType)
        val lineupOptionalSelections = FieldSelection("__typename", awayTypenameType, null, optAbsent, optAbsent, optAbsent)
        val inlineTypes = ListFactory.of("TeamLineupDto")
        // The inline fragment takes the lineup field set directly instead of wrapping it in a
        // fragment spread, so the two teams' trees differ in shape while naming the same fields.
        val mappingKeyed = InlineFragment("TeamLineupDto", inlineTypes, lineupFields)
        val awaySelections = listOf(lineupOptionalSelections, mappingKeyed)

        val teamLineupType = app.schema.DtoSchema.teamLineup
        // The two team fields differ only in name and in their sub-selection lists.
        val lineupSelections = listOf(
            FieldSelection("homeTeamLineup", teamLineupType, null, optAbsent, optAbsent, homeSelections),
            FieldSelection("awayTeamLineup", teamLineupType, null, optAbsent, optAbsent, awaySelections),
        )

        val lineupSelectionType = CoreSchema.lineup
        val matchIdVariable = CompiledVariable("matchId")
        val matchIdArguments = ListFactory.of(CompiledArgument("matchId", matchIdVariable, false))
        this.selections = ListFactory.of(FieldSelection("liveLineup", lineupSelectionType, null, optAbsent, matchIdArguments, lineupSelections))
    }
}
