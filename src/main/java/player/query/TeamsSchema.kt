/*
 * Builds, once, the Apollo compiled selection tree for a query on rblTeams. The three arguments
 * language, platform and teamId each come from a query variable of the same name. The result gives
 * the team's teamId and its players grouped by position. Each group carries a playerPosition enum
 * and a players field that selects __typename plus a fragment of PlayerSelections on
 * PlayerPropertiesDto. As in the player page schema, Absent.EMPTY fills every unused slot.
 */
package player.query

import app.fragment.PlayerSelections
import app.model.FieldSelection
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.PlayerPosition
import app.selection.FragmentSelections
import app.ui.content.Absent
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TeamsSchema {
    val teamsFields: List<Selection> = run {
        val empty = Absent.EMPTY

        // rblTeams, positions and players are all declared non-null, while teamId and
        // playerPosition may be null. The player fields are read only for objects whose __typename
        // is PlayerPropertiesDto.
        listOf(
            FieldSelection(
                "rblTeams",
                DtoSchema.teamProperties.notNull(),
                null,
                empty,
                listOf(
                    CompiledArgument("language", CompiledVariable("language"), false),
                    CompiledArgument("platform", CompiledVariable("platform"), false),
                    CompiledArgument("teamId", CompiledVariable("teamId"), false)
                ),
                listOf(
                    FieldSelection("teamId", CoreSchema.stringType, null, empty, empty, empty),
                    FieldSelection(
                        "positions",
                        DtoSchema.playerGroupedByPosition.notNull(),
                        null,
                        empty,
                        empty,
                        listOf(
                            FieldSelection("playerPosition", PlayerPosition.typeDescriptor, null, empty, empty, empty),
                            FieldSelection(
                                "players",
                                DtoSchema.playerProperties.notNull(),
                                null,
                                empty,
                                empty,
                                listOf(
                                    FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
                                    FragmentSelections.fragment(PlayerSelections.selections, "selections", "PlayerPropertiesDto", listOf("PlayerPropertiesDto"), PlayerSelections.selections)
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
