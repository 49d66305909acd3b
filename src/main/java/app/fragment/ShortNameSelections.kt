/*
 * Holds the single shortName field that MatchSelections2 uses for a match venue.
 */
package app.fragment

import app.schema.CoreSchema
import app.model.FieldSelection

object ShortNameSelections {
    val selections = listOf(
        FieldSelection("shortName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
