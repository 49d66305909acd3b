package app.matchpage.query

import app.fragment.MatchSelections2
import app.graphql.list
import app.graphql.notNull
import app.model.FieldSelection
import app.model.InlineFragment
import app.model.NameHolder
import app.model.NamedValue
import app.schema.CoreSchema
import app.schema.MatchWithTicketInfoSchema

/**
 * Builds the selection for the match plan query. Kotlin runs this object's init once, on first
 * access.
 */
object MatchPlansSelections {
    /**
     * Holds a single root field, "matchPlans". It is assigned exactly once in init, after the
     * match fragment list it nests.
     */
    val matchPlanSelections: List<FieldSelection>

    init {
        val strType = CoreSchema.stringType
        val matchWithTicketInfoType = MatchWithTicketInfoSchema.matchWithTicketInfo
        // Each match gets __typename plus MatchSelections2.selections under MatchWithTicketInfo; a
        // match of any other type carries only __typename.
        val matchWithTiketInfoFragType = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            InlineFragment(
                typeCondition = "MatchWithTicketInfo",
                possibleTypes = listOf("MatchWithTicketInfo"),
                fields = MatchSelections2.selections
            )
        )
        // The argument rblTeamId maps to "teamId", while tournamentCalendarName keeps the same
        // name on both sides.
        matchPlanSelections = listOf(
            FieldSelection(
                name = "matchPlans",
                schemaType = CoreSchema.matchPlanResponseType,
                alias = null,
                condition = listOf(),
                arguments = listOf(
                    NamedValue(NameHolder("rblTeamId"), "teamId"),
                    NamedValue(NameHolder("tournamentCalendarName"), "tournamentCalendarName")
                ),
                fieldSelections = listOf(
                    FieldSelection(
                        name = "matches",
                        schemaType = matchWithTicketInfoType.list(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = matchWithTiketInfoFragType
                    )
                )
            )
        )
    }
}
