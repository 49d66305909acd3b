package app.live.selections

import app.match.query.LineupFields
import app.model.FieldArgument
import app.model.FieldSelection
import app.model.InlineFragment
import app.ui.teamscreen.ListFactory
import app.model.NamedValue
import app.model.TypeWrappers
import app.schema.CoreSchema
import app.schema.MatchSchema
import app.ui.common.ComposeHelper

/** Compiled selections of the liveLineup field. */
object LiveLineupSelections {
    val selections: List<*>

    init {
        val stringType = CoreSchema.stringType
        val selectionType = TypeWrappers.nonNull(stringType)
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", selectionType, null, optAbsent, optAbsent, optAbsent)
        val lineupTypes = ListFactory.of("TeamLineupDto")
        val lineupFields = LineupFields.fields
        // The home lineup reaches the lineup fields through a named fragment.
        val homeSelections = listOf(
            optionalSelections,
            ComposeHelper.fragment(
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
        // The away lineup selects the same lineup fields through an inline fragment. Both sides
        // are limited to TeamLineupDto and both carry __typename.
        val mappingKeyed = InlineFragment("TeamLineupDto", inlineTypes, lineupFields)
        val awaySelections = listOf(lineupOptionalSelections, mappingKeyed)

        val teamLineupType = MatchSchema.teamLineupType
        // Both lineup fields share the team lineup type and take no arguments.
        val lineupSelections = listOf(
            FieldSelection("homeTeamLineup", teamLineupType, null, optAbsent, optAbsent, homeSelections),
            FieldSelection("awayTeamLineup", teamLineupType, null, optAbsent, optAbsent, awaySelections),
        )

        val lineupSelectionType = CoreSchema.liveLineupType
        val matchIdVariable = NamedValue("matchId")
        // liveLineup takes matchId from the operation variable of the same name.
        val matchIdArguments = ListFactory.of(FieldArgument(matchIdVariable, "matchId"))
        this.selections = ListFactory.of(FieldSelection("liveLineup", lineupSelectionType, null, optAbsent, matchIdArguments, lineupSelections))
    }
}
