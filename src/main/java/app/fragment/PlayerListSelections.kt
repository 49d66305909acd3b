package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.LinkType

object PlayerListSelections {
    /**
     * players is the only field with a nested fragment. It reuses PlayerSelections.selections
     * under the "PlayerPropertiesDto" condition, with its __typename entry listed first as in the
     * other lists.
     */
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("headline", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("linkType", LinkType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        E4.k("linkFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("externalUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "players", Ld.a.a(DtoSchema.playerProperties), null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("PlayerPropertiesDto", listOf("PlayerPropertiesDto"), PlayerSelections.selections)
            )
        )
    )
}
