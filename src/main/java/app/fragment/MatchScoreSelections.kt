/*
 * Lists the home and away fields that MatchSelections2 reuses for both the halftime and the total
 * score.
 */
package app.fragment

import app.schema.CoreSchema
import app.model.FieldSelection

object MatchScoreSelections {
    val selections = listOf(
        FieldSelection("home", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("away", CoreSchema.intType, null, emptyList(), emptyList(), emptyList())
    )
}
