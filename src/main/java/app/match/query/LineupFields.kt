/*
 * Lists the fields selected for one team's lineup: team id, name, image and formation, the team
 * official, and the players and substitutes lists. The official reuses the private playerFields
 * list directly. Each lineup entry instead sends __typename and spreads PlayerMatchFields through
 * an inline fragment on LineupPlayerDto. Both lists are declared non-null while their elements
 * stay nullable.
 */
package app.match.query

import com.apollographql.apollo3.api.list

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

import app.schema.CoreSchema
import app.schema.DtoSchema

object LineupFields {
    // playerFields + LineupPlayerFields + PlayerMatchFields

    private val playerLocalVar1: CompiledType = CoreSchema.stringType.notNull()
    /**
     * This is the same non-null string type as playerLocalVar1 and is used only for teamId.
     */
    private val playerLocalVar4: CompiledType = CoreSchema.stringType.notNull()
    /**
     * This selection is used only by the official field; playerId is required, while the names,
     * position and image are nullable.
     */
    private val playerFields: List<CompiledSelection> = kotlin.collections.listOf(
        FieldSelection("playerId", playerLocalVar1, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("firstName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("lastName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("position", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
    )
    /**
     * Substitutes and players are built from separate but identical values, so any change to one
     * list's shape must be repeated for the other to keep them alike.
     */
    private val substitutesLocalVar1: CompiledType = CoreSchema.stringType.notNull()
    private val substitutesLocalVarSelf1: CompiledType = CoreSchema.lineupPlayer.list().notNull()
    private val substitutesSel1: CompiledSelection = FieldSelection("__typename", substitutesLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val substitutesSel2: CompiledSelection = InlineFragment("LineupPlayerDto", kotlin.collections.listOf("LineupPlayerDto"), PlayerMatchFields.selections)
    private val playersLocalVar1: CompiledType = CoreSchema.stringType.notNull()
    private val playersLocalVarSelf1: CompiledType = CoreSchema.lineupPlayer.list().notNull()
    private val playersSel1: CompiledSelection = FieldSelection("__typename", playersLocalVar1, null, emptyList(), emptyList(), emptyList())
    private val playersSel2: CompiledSelection = InlineFragment("LineupPlayerDto", kotlin.collections.listOf("LineupPlayerDto"), PlayerMatchFields.selections)
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("teamId", playerLocalVar4, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("teamName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("teamImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("formationUsed", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("official", DtoSchema.teamOfficial, null, emptyList(), emptyList(), playerFields),
            FieldSelection("substitutes", substitutesLocalVarSelf1, null, emptyList(), emptyList(), kotlin.collections.listOf(substitutesSel1,substitutesSel2)),
            FieldSelection("players", playersLocalVarSelf1, null, emptyList(), emptyList(), kotlin.collections.listOf(playersSel1,playersSel2))
        )
}
