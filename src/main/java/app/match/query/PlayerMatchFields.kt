package app.match.query

import app.schema.CardType
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.LineupPositionSide
import app.schema.SubstitutionType

object PlayerMatchFields {
    /**
     * Each nested list is paired with a two-step wrapped type below it and passed with that type
     * in selections.
     */
    private val substitutionsSelfToWrap: List<E4.k> = kotlin.collections.listOf(
    E4.k("timeMin", CoreSchema.int_type, null, emptyList(), emptyList(), emptyList()),
    E4.k("subType", Ld.a.b(SubstitutionType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
    )
    /**
     * Wrapping order is Ld.a.a first, then Ld.a.b over its result. cards and scoredGoals repeat
     * the same order on CoreSchema.card and CoreSchema.goal.
     */
    private val substitutionsLocalVarSelf1 = Ld.a.a(DtoSchema.playerSubstitution)
    private val substitutionsLocalVar1: E4.p_2 = Ld.a.b(substitutionsLocalVarSelf1)
    private val cardsSelfToWrap: List<E4.k> = kotlin.collections.listOf(
    E4.k("type", CardType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
    )
    private val cardsLocalVarSelf1 = Ld.a.a(CoreSchema.card)
    private val cardsLocalVar1: E4.p_2 = Ld.a.b(cardsLocalVarSelf1)
    private val scoredGoalsSelfToWrap: List<E4.k> = kotlin.collections.listOf(
    E4.k("timeMin", CoreSchema.int_type, null, emptyList(), emptyList(), emptyList()),
    )
    private val scoredGoalsLocalVarSelf1 = Ld.a.a(CoreSchema.goal)
    private val scoredGoalsLocalVar1: E4.p_2 = Ld.a.b(scoredGoalsLocalVarSelf1)
    /**
     * The private vals above must keep preceding this list, because properties initialize in
     * declaration order. Only playerId wraps its scalar type with Ld.a.b, and shirtNumber is
     * int_type.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("playerId", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
            E4.k("firstName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("lastName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("matchName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("shirtNumber", CoreSchema.int_type, null, emptyList(), emptyList(), emptyList()),
            E4.k("positionSide", LineupPositionSide.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            E4.k("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("substitutions", substitutionsLocalVar1, null, emptyList(), emptyList(), substitutionsSelfToWrap),
            E4.k("cards", cardsLocalVar1, null, emptyList(), emptyList(), cardsSelfToWrap),
            E4.k("scoredGoals", scoredGoalsLocalVar1, null, emptyList(), emptyList(), scoredGoalsSelfToWrap),
        )
}
