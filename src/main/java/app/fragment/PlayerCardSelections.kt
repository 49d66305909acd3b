/*
 * Lists four flat fields of a player card with no nested objects. playerImage is a plain string
 * type, not an ImageDto object as in NewsSelections2.
 */
package app.fragment

import app.model.FieldSelection
import app.schema.CoreSchema

object PlayerCardSelections {
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("playerImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("playerName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("text", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
