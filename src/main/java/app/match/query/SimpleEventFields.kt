/*
 * Lists the fields selected for a basic event: an eventId plus team and player objects. Team and
 * player each send a non-null __typename, followed by an inline fragment on TeamDto or PlayerDto.
 * These fragments reuse TeamFields or PlayerFields, so edits to those shared lists also change
 * this selection.
 */
package app.match.query

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

import app.events.EventsQueryType

object SimpleEventFields {
    private val teamLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val teamSel1: CompiledSelection = FieldSelection("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: CompiledSelection = InlineFragment("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    private val playerLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val playerSel1: CompiledSelection = FieldSelection("__typename", playerLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playerSel2: CompiledSelection = InlineFragment("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections)

    /**
     * This has the same team and player shape as RelatedEventFields; only the id field differs.
     */
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("eventId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            FieldSelection("player", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(playerSel1,playerSel2))
    )
}
