package app.match.query

import app.schema.CoreSchema
import app.schema.DtoSchema

object LineupFields {
    // playerFields + LineupPlayerFields + PlayerMatchFields

    private val playerLocalVar1: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    /**
     * playerLocalVar4 is used for teamId, not for any player field.
     */
    private val playerLocalVar4: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    /**
     * Despite its name, this list is the selection for official. It has position but no
     * shirtNumber and no nested lists.
     */
    private val playerFields: List<E4.k> = kotlin.collections.listOf(
        E4.k("playerId", playerLocalVar1, null, emptyList(), emptyList(), emptyList()),
        E4.k("firstName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("lastName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("position", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
    )
    private val substitutesLocalVar1: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    /**
     * substitutes and players are built from separate but identical instances, so changing one set
     * does not change the other.
     */
    private val substitutesLocalVarSelf1: E4.p_2 = Ld.a.b(Ld.a.a(CoreSchema.lineupPlayer))
    private val substitutesSel1: E4.q_2 = E4.k("__typename", substitutesLocalVar1, null, emptyList(), emptyList(), emptyList())
    /**
     * Both LineupPlayerDto entries reuse PlayerMatchFields.selections, so an edit there reaches
     * substitutes and players alike.
     */
    private val substitutesSel2: E4.q_2 = E4.l("LineupPlayerDto", kotlin.collections.listOf("LineupPlayerDto"), PlayerMatchFields.selections)
    private val playersLocalVar1: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    private val playersLocalVarSelf1: E4.p_2 = Ld.a.b(Ld.a.a(CoreSchema.lineupPlayer))
    private val playersSel1: E4.q_2 = E4.k("__typename", playersLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playersSel2: E4.q_2 = E4.l("LineupPlayerDto", kotlin.collections.listOf("LineupPlayerDto"), PlayerMatchFields.selections)
    /**
     * Everything above must stay before this list, since object properties initialize in
     * declaration order.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("teamId", playerLocalVar4, null, emptyList(), emptyList(), emptyList()),
            E4.k("teamName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("teamImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("formationUsed", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("official", DtoSchema.teamOfficial, null, emptyList(), emptyList(), playerFields),
            E4.k("substitutes", substitutesLocalVarSelf1, null, emptyList(), emptyList(), kotlin.collections.listOf(substitutesSel1,substitutesSel2)),
            E4.k("players", playersLocalVarSelf1, null, emptyList(), emptyList(), kotlin.collections.listOf(playersSel1,playersSel2))
        )
}
