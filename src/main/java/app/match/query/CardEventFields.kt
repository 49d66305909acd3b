package app.match.query

import app.events.CardReasonQuery
import app.events.CardTypeQuery
import app.events.EventsQueryType

object CardEventFields {
    /**
     * Kept above selections: object properties initialize in declaration order, so declared later
     * these would still be null when selections is built.
     */
    private val teamLocalVar1: E4.p_2 = Ld.a.b(EventsQueryType.stringType)
    private val teamSel1: E4.k = E4.k("__typename", teamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val teamSel2: E4.l = E4.l("TeamDto", kotlin.collections.listOf("TeamDto"), TeamFields.selections)
    /**
     * team reuses the helper pair above, while player builds an equal pair inline.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("cardType", CardTypeQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            E4.k("cardReason", CardReasonQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            E4.k("team", EventsQueryType.team, null, emptyList(), emptyList(), kotlin.collections.listOf(teamSel1,teamSel2)),
            E4.k("player", EventsQueryType.player, null, emptyList(), emptyList(), kotlin.collections.listOf(E4.k("__typename", Ld.a.b(EventsQueryType.stringType), null, emptyList(), emptyList(), emptyList()), E4.l("PlayerDto", kotlin.collections.listOf("PlayerDto"), PlayerFields.selections))),
    )
}
