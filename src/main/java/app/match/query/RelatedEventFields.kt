/*
 * Lists the fields selected for an event linked to another one: a relatedEventId plus team and
 * player objects. Each object first asks for a non-null __typename. It then spreads an inline
 * fragment on TeamDto or PlayerDto using the shared TeamFields or PlayerFields list. The shape
 * matches SimpleEventFields apart from the name of the id field.
 */
package app.match.query

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

import app.events.EventsQueryType

object RelatedEventFields {
    private val teamLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val teamSel1: CompiledSelection = FieldSelection("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: CompiledSelection = InlineFragment("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    private val playerLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val playerSel1: CompiledSelection = FieldSelection("__typename", playerLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playerSel2: CompiledSelection = InlineFragment("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections)

    /**
     * All three top-level fields are nullable, so a related event may arrive without a team or a
     * player.
     */
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("relatedEventId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            FieldSelection("player", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(playerSel1,playerSel2))
    )
}
