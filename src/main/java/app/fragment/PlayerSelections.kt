/*
 * Lists the fields of one player as PlayerListSelections reads them for each entry of its players
 * list.
 */
package app.fragment

import app.model.FieldSelection
import app.schema.CoreSchema
import app.schema.PlayerPosition

object PlayerSelections {
    /**
     * jerseyNumber is selected as a string type rather than intType. position takes its type from
     * PlayerPosition.typeDescriptor, and image is a plain string.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("detailUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("name", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("jerseyNumber", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("position", PlayerPosition.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
