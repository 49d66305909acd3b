/*
 * Lists the fields selected for a player within a match lineup: identity, shirt number, position
 * side and image. It also selects three nested lists for substitutions, cards and scored goals.
 * Each list is built in the same steps: a sub-selection list, then the element type wrapped in
 * list(), then notNull() on the outer list. LineupFields spreads the result for both players and
 * substitutes.
 */
package app.match.query

import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

import app.schema.CardType
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.LineupPositionSide
import app.schema.SubstitutionType

object PlayerMatchFields {
    /**
     * Each substitution selects its minute, which may be null, and a required substitution type.
     */
    private val substitutionsSelfToWrap: List<CompiledSelection> = kotlin.collections.listOf(
    FieldSelection("timeMin", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
    FieldSelection("subType", SubstitutionType.typeDescriptor.notNull(), null, emptyList(), emptyList(), emptyList()),
    )
    /**
     * list() is applied before notNull(), so the list itself is required while each entry may be
     * null. Reversing that order would make the entries required and the list optional.
     */
    private val substitutionsLocalVarSelf1 = DtoSchema.playerSubstitution.list()
    private val substitutionsLocalVar1: CompiledType = substitutionsLocalVarSelf1.notNull()
    /**
     * Each card selects only its type, which is nullable.
     */
    private val cardsSelfToWrap: List<CompiledSelection> = kotlin.collections.listOf(
    FieldSelection("type", CardType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
    )
    private val cardsLocalVarSelf1 = CoreSchema.card.list()
    private val cardsLocalVar1: CompiledType = cardsLocalVarSelf1.notNull()
    private val scoredGoalsSelfToWrap: List<CompiledSelection> = kotlin.collections.listOf(
    FieldSelection("timeMin", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
    )
    private val scoredGoalsLocalVarSelf1 = CoreSchema.goal.list()
    private val scoredGoalsLocalVar1: CompiledType = scoredGoalsLocalVarSelf1.notNull()
    /**
     * playerId is the only required scalar; the nested lists are required but may hold null
     * entries.
     */
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("playerId", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("firstName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("lastName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("matchName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("shirtNumber", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("positionSide", LineupPositionSide.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("substitutions", substitutionsLocalVar1, null, emptyList(), emptyList(), substitutionsSelfToWrap),
            FieldSelection("cards", cardsLocalVar1, null, emptyList(), emptyList(), cardsSelfToWrap),
            FieldSelection("scoredGoals", scoredGoalsLocalVar1, null, emptyList(), emptyList(), scoredGoalsSelfToWrap),
        )
}
