package app.fragment

import app.schema.CoreSchema
import app.schema.PlayerPosition

/**
 * Read by PlayerListSelections for each entry of players, so changing a field here changes every
 * player in that list.
 */
object PlayerSelections {
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("detailUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("name", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("jerseyNumber", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("position", PlayerPosition.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        E4.k("image", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
