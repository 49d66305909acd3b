/*
 * Lists the fields that a card event query selects: the card type and reason, plus team and player
 * objects. Each nested object asks for a non-null __typename and then spreads an inline fragment
 * on its concrete type. These fragments reuse the shared TeamFields and PlayerFields lists, so
 * edits to those lists change this selection too.
 */
package app.match.query

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

import app.events.CardReasonQuery
import app.events.CardTypeQuery
import app.events.EventsQueryType

object CardEventFields {
    private val teamLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val teamSel1: CompiledSelection = FieldSelection("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: CompiledSelection = InlineFragment("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    /**
     * The player entry builds the same __typename and fragment pair inline rather than through
     * private fields, so both shapes must be edited together.
     */
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("cardType", CardTypeQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("cardReason", CardReasonQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            FieldSelection("player", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(FieldSelection("__typename", EventsQueryType.stringType.notNull(), null, emptyList(), emptyList(), emptyList()), InlineFragment("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections))),
    )
}
