/*
 * Lists the fields selected for a goal: a required isGoalForRbl flag plus team and scoringPlayer
 * objects. Both objects first request a non-null __typename. They then spread an inline fragment
 * on TeamDto or PlayerDto that reuses TeamFields or PlayerFields. This lets the response be
 * matched against the concrete type.
 */
package app.match.query

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

import app.events.EventsQueryType

object GoalFields {
    private val teamLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val teamSel1: CompiledSelection = FieldSelection("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: CompiledSelection = InlineFragment("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    private val playerLocalVar1: CompiledType = EventsQueryType.stringType.notNull()
    private val playerSel1: CompiledSelection = FieldSelection("__typename", playerLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playerSel2: CompiledSelection = InlineFragment("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections)
    /**
     * isGoalForRbl is the only non-null field at this level; team and scoringPlayer may be null.
     */
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("isGoalForRbl", EventsQueryType.booleanType.notNull(), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            FieldSelection("scoringPlayer", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(playerSel1,playerSel2)),
    )
}
