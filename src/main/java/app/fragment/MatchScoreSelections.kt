package app.fragment

import app.schema.CoreSchema

/**
 * Shared by halftimeScore and totalScore in MatchSelections2. Both sides are integers.
 */
object MatchScoreSelections {
    val selections = listOf(
        E4.k("home", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        E4.k("away", CoreSchema.intType, null, emptyList(), emptyList(), emptyList())
    )
}
