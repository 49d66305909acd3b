/*
 * Lists the fields selected for a match day: a date and a required list of matches. Each match has
 * an id, start, status, time, current period, home and away teams, and scores. Teams and scores
 * use fragments built with CompiledFragment.Builder on TeamDto and Score. Each fragment is
 * preceded by a non-null __typename so its type condition can be checked. A single team fragment
 * object serves both homeTeam and awayTeam.
 */
package app.match.query

import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.fragment.MatchScoreSelections as MatchScoreFields
import app.fragment.TeamSelections as MatchTeamFields
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchStatus

object MatchDayFields {
    // MatchTeamFields fragment
    private val matchTeamFragmentSelfToWrap: List<CompiledSelection> = MatchTeamFields.selections
    /**
     * This fragment is built once and placed in both the homeTeam and awayTeam selections, so any
     * change to it affects both sides.
     */
    private val matchTeamFragmentSel2: CompiledSelection = CompiledFragment.Builder("TeamDto", kotlin.collections.listOf("TeamDto")).selections(matchTeamFragmentSelfToWrap).build()
    private val homeTeamLocalVar1: CompiledType = CoreSchema.stringType.notNull()
    /**
     * homeTeam and awayTeam each get their own __typename selection, although both use the same
     * non-null string type.
     */
    private val homeTeamSel1: CompiledSelection = FieldSelection("__typename", homeTeamLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val awayTeamLocalVar1: CompiledType = CoreSchema.stringType.notNull()
    private val awayTeamSel1: CompiledSelection = FieldSelection("__typename", awayTeamLocalVar1, null, emptyList(), emptyList(), emptyList())
    // MatchScoreFields fragment
    private val matchScoreFragmentSelfToWrap: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment.Builder("Score", kotlin.collections.listOf("Score")).selections(MatchScoreFields.selections).build()
    )
    /**
     * totalScore and halftimeScore select the same __typename plus Score fragment, but
     * halftimeScore rebuilds that list inline instead of reusing matchScoreFragmentSelfToWrap. The
     * two must therefore be kept in step by hand.
     */
    private val matchScoreFragmentSel1: CompiledField = FieldSelection("totalScore", DtoSchema.score, null, emptyList(), emptyList(), matchScoreFragmentSelfToWrap)
    private val matchScoreFragmentSel2: CompiledField = FieldSelection("halftimeScore", DtoSchema.score, null, emptyList(), emptyList(), kotlin.collections.listOf<CompiledSelection>(FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()), CompiledFragment.Builder("Score", kotlin.collections.listOf("Score")).selections(MatchScoreFields.selections).build()))

    /**
     * This list is typed as CompiledField because each top-level entry is a field. matches is a
     * non-null list with nullable elements, and its sub-selections are written inline.
     */
    val selections: List<CompiledField> = kotlin.collections.listOf(
     FieldSelection("date", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
     FieldSelection("matches", CoreSchema.matchdayMatch.list().notNull(), null, emptyList(), emptyList(),
         kotlin.collections.listOf(
             FieldSelection("matchId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             FieldSelection("matchStart", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             FieldSelection("matchStatus", MatchStatus.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
             FieldSelection("matchTime", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
             FieldSelection("homeTeam", DtoSchema.team, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(homeTeamSel1, matchTeamFragmentSel2)),
             FieldSelection("awayTeam", DtoSchema.team, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(awayTeamSel1, matchTeamFragmentSel2)),
             FieldSelection("scores", DtoSchema.scores, null, emptyList(), emptyList(),
                 kotlin.collections.listOf(matchScoreFragmentSel1, matchScoreFragmentSel2)),
             FieldSelection("currentPeriodId", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
         )
     ),
    )
}
