package app.match.query

import app.events.EventsQueryType

object SimpleEventFields {
    /**
     * Kept above selections: object properties initialize in declaration order, so a later
     * declaration would be null here.
     */
    private val teamLocalVar1: E4.p_2 = Ld.a.b(EventsQueryType.stringType)
    private val teamSel1: E4.k = E4.k("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: E4.l = E4.l("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    private val playerLocalVar1: E4.p_2 = Ld.a.b(EventsQueryType.stringType)
    private val playerSel1: E4.k = E4.k("__typename", playerLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playerSel2: E4.l = E4.l("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections)

    /**
     * Same team and player structure as RelatedEventFields; the two lists differ only in the first
     * field.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("eventId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            E4.k("player", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(playerSel1,playerSel2))
    )
}
