/*
 * Lists the fields fetched for a player list module: a headline, a link type and two URLs, plus a
 * players list. Each entry of that list resolves through an inline fragment on PlayerPropertiesDto
 * that reuses PlayerSelections.
 */
package app.fragment

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.LinkType

object PlayerListSelections {
    /**
     * players is wrapped with list() but not notNull(), unlike products in MerchProductSelections,
     * so the list itself is not marked non-null. __typename is selected beside the fragment for
     * each element.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("headline", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("linkType", LinkType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("linkFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("externalUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "players", DtoSchema.playerProperties.list(), null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                InlineFragment("PlayerPropertiesDto", listOf("PlayerPropertiesDto"), PlayerSelections.selections)
            )
        )
    )
}
