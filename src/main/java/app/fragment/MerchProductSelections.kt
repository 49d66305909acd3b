/*
 * Lists the fields fetched for a merchandise module: header text, a link type with a
 * call-to-action label and URLs, and a list of products. Each product carries its name, image, URL
 * and gender plus two price objects. Both price objects resolve through an inline fragment on
 * MerchProductPriceDto over MerchProductPriceSelections, so price and discountedPrice come back
 * with the same currency and price fields.
 */
package app.fragment

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.schema.CoreSchema
import app.schema.LinkType

// Compiled selection set of a merchandise module with its products
object MerchProductSelections {
    /**
     * products is the only field here whose type is wrapped as list().notNull(). The list itself
     * is marked not null, while its elements and the product fields inside it are not wrapped.
     * linkType takes its type from LinkType.typeDescriptor rather than CoreSchema. Both
     * ctaLinkFullUrl and externalUrl are selected side by side. Each price object selects
     * __typename next to its fragment so the returned type can be matched against
     * MerchProductPriceDto.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("subtitle", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("linkType", LinkType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("ctaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("ctaLinkFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("externalUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "products", CoreSchema.merchProduct.list().notNull(), null, emptyList(), emptyList(),
            listOf(
                FieldSelection("productName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("imageURL", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("productURL", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("gender", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection(
                    "price", CoreSchema.merchProductPrice, null, emptyList(), emptyList(),
                    listOf(
                        FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                        InlineFragment("MerchProductPriceDto", listOf("MerchProductPriceDto"), MerchProductPriceSelections.selections)
                    )
                ),
                FieldSelection(
                    "discountedPrice", CoreSchema.merchProductPrice, null, emptyList(), emptyList(),
                    listOf(
                        FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                        InlineFragment("MerchProductPriceDto", listOf("MerchProductPriceDto"), MerchProductPriceSelections.selections)
                    )
                )
            )
        )
    )
}
