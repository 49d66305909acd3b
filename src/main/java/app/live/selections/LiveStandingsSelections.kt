package app.live.selections

import app.fragment.StandingsSelections
import app.model.FieldArgument
import app.model.FieldSelection
import app.ui.teamscreen.ListFactory
import app.model.NamedValue
import app.model.TypeWrappers
import app.schema.CoreSchema
import app.schema.MatchSchema
import app.ui.common.ComposeHelper

/** Compiled selections of the liveStandings field. */
object LiveStandingsSelections {
    val selections: List<*>

    init {
        val typenameType = TypeWrappers.nonNull(CoreSchema.stringType)
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        val standingsResponseTypes = ListFactory.of("StandingsResponse")
        val standingsSelections = StandingsSelections.selections
        // __typename is selected first, followed by the shared standings selections, which apply
        // only to StandingsResponse.
        val mutableList = listOf(
            optionalSelections,
            ComposeHelper.fragment(
                standingsSelections,
                "selections",
                "StandingsResponse",
                standingsResponseTypes,
                standingsSelections,
            ),
        )

        val liveStandingsType = MatchSchema.liveStandingsType
        val matchIdVariable = NamedValue("matchId")
        // liveStandings takes matchId from the operation variable of the same name.
        val id = ListFactory.of(FieldArgument(matchIdVariable, "matchId"))
        this.selections = ListFactory.of(FieldSelection("liveStandings", liveStandingsType, null, optAbsent, id, mutableList))
    }
}
