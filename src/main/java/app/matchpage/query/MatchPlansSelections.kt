/*
 * Builds, once, the selection tree for the match plans query. It selects the matchPlans field,
 * filtered by team and tournament calendar variables, and returns a list of matches. Match fields
 * come from MatchSelections2 when an entry's runtime type is MatchWithTicketInfo.
 */
package app.matchpage.query

import app.fragment.MatchSelections2
import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.schema.CoreSchema
import app.schema.MatchWithTicketInfoSchema

object MatchPlansSelections {
    /**
     * Assigned once in init, which runs on first access to the object.
     */
    val matchPlanSelections: List<CompiledSelection>

    init {
        val strType = CoreSchema.stringType
        val matchWithTicketInfoType = MatchWithTicketInfoSchema.matchWithTicketInfo
        // Selects __typename, then an inline fragment limited to MatchWithTicketInfo. A list entry
        // of any other type receives only __typename.
        val matchWithTiketInfoFragType = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            InlineFragment(
                typename = "MatchWithTicketInfo",
                possibleTypes = listOf("MatchWithTicketInfo"),
                selections = MatchSelections2.selections
            )
        )
        // Single root entry. The teamId argument reads the $rblTeamId variable, while
        // tournamentCalendarName reads a variable of the same name. Neither is a cache key, and
        // both are resolved when the query runs, not here.
        matchPlanSelections = listOf(
            FieldSelection(
                name = "matchPlans",
                type = CoreSchema.matchPlanResponse,
                alias = null,
                condition = listOf(),
                arguments = listOf(
                    CompiledArgument("teamId", CompiledVariable("rblTeamId"), false),
                    CompiledArgument("tournamentCalendarName", CompiledVariable("tournamentCalendarName"), false)
                ),
                selections = listOf(
                    FieldSelection(
                        name = "matches",
                        type = matchWithTicketInfoType.list(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = matchWithTiketInfoFragType
                    )
                )
            )
        )
    }
}
