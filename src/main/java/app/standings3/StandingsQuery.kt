package app.standings3

import app.fragment.StandingsSelections
import app.matchui.MatchUiUtils
import app.model.FieldSelection
import app.model.NameHolder
import app.model.NamedValue
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.shared.FragmentSelections

/**
 * Query for the getStandings field with three arguments, each bound to the variable of the same
 * name.
 */
object StandingsQuery {

    /**
     * Inner selections: __typename plus the StandingsResponse fragment. The let nests them under
     * getStandings, so the query has one top-level field.
     */
    val standingsQuery = listOf<Selection>(
        FieldSelection(
            "__typename",
            MatchUiUtils.wrapAsDeserializer(CoreSchema.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelections.buildFragment(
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
                    NamedValue(NameHolder("competitionId"), "competitionId"),
                    NamedValue(NameHolder("teamId"), "teamId"),
                    NamedValue(NameHolder("tournamentCalendarId"), "tournamentCalendarId")
                ),
                fieldSelections
            )
        )
    }
}
