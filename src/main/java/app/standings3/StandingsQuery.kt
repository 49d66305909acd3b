/*
 * Holds the compiled selection tree for the standings query. The tree is a single getStandings
 * field of the DtoSchema.standingsResponse type, taking competitionId, teamId and
 * tournamentCalendarId from operation variables with the same names. Its sub-selections are a
 * non-null __typename string plus the StandingsSelections fragment on StandingsResponse. The inner
 * list is built first and passed to the outer field through let.
 */
package app.standings3

import app.fragment.StandingsSelections
import app.model.FieldSelection
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object StandingsQuery {

    /**
     * Built once, when the object is first accessed. Every user shares the same list instance.
     */
    val standingsQuery = listOf<Selection>(
        FieldSelection(
            "__typename",
            CoreSchema.stringType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelections.fragment(
            StandingsSelections.selections,
            "selections",
            "StandingsResponse",
            listOf("StandingsResponse"),
            StandingsSelections.selections
        ),
    ).let { fieldSelections ->
        listOf(
            FieldSelection(
                "getStandings",
                DtoSchema.standingsResponse,
                null,
                emptyList(),
                listOf(
                    CompiledArgument("competitionId", CompiledVariable("competitionId"), false),
                    CompiledArgument("teamId", CompiledVariable("teamId"), false),
                    CompiledArgument("tournamentCalendarId", CompiledVariable("tournamentCalendarId"), false)
                ),
                fieldSelections
            )
        )
    }
}
