package app.match.query

import app.fragment.MatchScoreFields
import app.fragment.MatchTeamFields
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchStatus

object MatchDayFields {
    // MatchTeamFields fragment
    private val matchTeamFragmentSelfToWrap: List<E4.q_2> = MatchTeamFields.selections
    /**
     * One instance shared by homeTeam and awayTeam, so an edit to it or to
     * MatchTeamFields.selections reaches both sides.
     */
    private val matchTeamFragmentSel2: E4.q_2 = E4.l("TeamDto", kotlin.collections.listOf("TeamDto"), matchTeamFragmentSelfToWrap)
    /**
     * homeTeam and awayTeam each get their own __typename selection, although both are built the
     * same way.
     */
    private val homeTeamLocalVar1: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    private val homeTeamSel1: E4.q_2 = E4.k("__typename", homeTeamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val awayTeamLocalVar1: E4.p_2 = Ld.a.b(CoreSchema.stringType)
    private val awayTeamSel1: E4.q_2 = E4.k("__typename", awayTeamLocalVar1, null, emptyList(), emptyList(), emptyList())
    // MatchScoreFields fragment
    private val matchScoreFragmentSelfToWrap: List<E4.q_2> = kotlin.collections.listOf(
            E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
            E4.l("Score", kotlin.collections.listOf("Score"), MatchScoreFields.selections)
    )
    private val matchScoreFragmentSel1: E4.k = E4.k("totalScore", DtoSchema.score, null, emptyList(), emptyList(), matchScoreFragmentSelfToWrap)
    /**
     * halftimeScore rebuilds the totalScore sub-list inline instead of reusing
     * matchScoreFragmentSelfToWrap, so an edit to one does not reach the other.
     */
    private val matchScoreFragmentSel2: E4.k = E4.k("halftimeScore", DtoSchema.score, null, emptyList(), emptyList(), kotlin.collections.listOf<E4.q_2>(E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()), E4.l("Score", kotlin.collections.listOf("Score"), MatchScoreFields.selections)))

    /**
     * Every private val above must stay before this list, since object properties initialize in
     * declaration order. matches wraps CoreSchema.matchdayMatch with Ld.a.a, then Ld.a.b.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
     E4.k("date", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
     E4.k("matches", Ld.a.b(Ld.a.a(CoreSchema.matchdayMatch)), null, emptyList(), emptyList(),
         kotlin.collections.listOf(
             E4.k("matchId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             E4.k("matchStart", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             E4.k("matchStatus", MatchStatus.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
             E4.k("matchTime", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             E4.k("homeTeam", DtoSchema.team, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(homeTeamSel1, matchTeamFragmentSel2)),
             E4.k("awayTeam", DtoSchema.team, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(awayTeamSel1, matchTeamFragmentSel2)),
             E4.k("scores", DtoSchema.scores, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(matchScoreFragmentSel1, matchScoreFragmentSel2)),
             E4.k("currentPeriodId", CoreSchema.int_type, null, emptyList(), emptyList(), emptyList()),
         )
     ),
    )
}
