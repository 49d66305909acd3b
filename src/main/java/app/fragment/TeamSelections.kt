package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

/**
 * The teamDto fragment, shared by homeTeam and awayTeam: only the id is non-null.
 */
object TeamSelections {
    val selections = listOf(
        CompiledField.Builder("id", CoreSchema.stringType.notNull()).build(),
        CompiledField.Builder("clubName", CoreSchema.stringType).build(),
        CompiledField.Builder("teamImage", CoreSchema.stringType).build(),
        CompiledField.Builder("code", CoreSchema.stringType).build(),
        CompiledField.Builder("shortName", CoreSchema.stringType).build(),
    )
}
