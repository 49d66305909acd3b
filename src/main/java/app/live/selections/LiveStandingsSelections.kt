/*
 * Builds, on first access to the object, the selection tree of the liveStandings field. The field
 * passes the matchId variable as its argument and, on its StandingsResponse result, selects
 * __typename plus a fragment spread of the shared standings field set.
 */
package app.live.selections

import app.fragment.StandingsSelections
import app.model.FieldSelection
import app.ui.teamscreen.ListFactory
import app.model.TypeWrappers
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selections of the liveStandings field. */
object LiveStandingsSelections {
    /**
     * A one-element list holding the liveStandings field, assigned only in init.
     */
    val selections: List<CompiledSelection>

    init {
        val typenameType = TypeWrappers.nonNull(CoreSchema.stringType)
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        val standingsResponseTypes = ListFactory.of("StandingsResponse")
        val standingsSelections = StandingsSelections.selections
        val mutableList = listOf(
            optionalSelections,
            FragmentSelections.fragment(
                standingsSelections,
                "selections",
                "StandingsResponse",
                standingsResponseTypes,
                standingsSelections,
            ),
        )

        val liveStandingsType = DtoSchema.standingsResponse
        val matchIdVariable = CompiledVariable("matchId")
        val id = ListFactory.of(CompiledArgument("matchId", matchIdVariable, false))
        // That list is the field's direct selection list, so no intermediate object field sits
        // between liveStandings and the standings fragment.
        this.selections = ListFactory.of(FieldSelection("liveStandings", liveStandingsType, null, optAbsent, id, mutableList))
    }
}
