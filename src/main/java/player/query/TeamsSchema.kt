package player.query

import app.fragment.PlayerSelections
import app.matchui.MatchUiUtils
import app.model.FieldSelection
import app.model.NameHolder
import app.model.NamedValue
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.PlayerPosition
import app.ui.content.Absent
import selection.FragmentSelections

/**
 * Selection tree for the teams query. Players are grouped by position, and each player is read
 * through a fragment on PlayerPropertiesDto.
 */
object TeamsSchema {
    val teamsFields: List<Selection> = run {
        val empty = Absent.empty

        // The language, platform and teamId arguments are each bound through a NameHolder with the
        // same name as the argument. positions and players both sit under nonNullType wrappers.
        listOf(
            FieldSelection(
                "rblTeams",
                MatchUiUtils.nonNullType(DtoSchema.teamWithCompetitions),
                null,
                empty,
                listOf(
                    NamedValue(NameHolder("language"), "language"),
                    NamedValue(NameHolder("platform"), "platform"),
                    NamedValue(NameHolder("teamId"), "teamId")
                ),
                listOf(
                    FieldSelection("teamId", CoreSchema.stringType, null, empty, empty, empty),
                    FieldSelection(
                        "positions",
                        MatchUiUtils.nonNullType(DtoSchema.playerGroupedByPosition),
                        null,
                        empty,
                        empty,
                        listOf(
                            FieldSelection("playerPosition", PlayerPosition.typeDescriptor, null, empty, empty, empty),
                            FieldSelection(
                                "players",
                                MatchUiUtils.nonNullType(DtoSchema.playerProperties),
                                null,
                                empty,
                                empty,
                                listOf(
                                    FieldSelection("__typename", MatchUiUtils.listType(CoreSchema.stringType), null, empty, empty, empty),
                                    FragmentSelections.fieldWithFragment(PlayerSelections.selections, "selections", "PlayerPropertiesDto", listOf("PlayerPropertiesDto"), PlayerSelections.selections)
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
