package app.fragment

import app.schema.CoreSchema

/**
 * Flat selection of four string fields. With no nested objects, it has no __typename entry.
 */
object PlayerCardSelections {
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("playerImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("playerName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("text", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
