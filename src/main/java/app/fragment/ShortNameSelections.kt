package app.fragment

import app.schema.CoreSchema

/**
 * Applied to venue in MatchSelections2, selecting only its shortName.
 */
object ShortNameSelections {
    val selections = listOf(
        E4.k("shortName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
