package app.fragment

import app.schema.CoreSchema
import app.schema.LinkType

// Compiled selection set of a merchandise module with its products
object MerchProductSelections {
    /**
     * products is the only field whose type passes through Ld.a.a, inside Ld.a.b. price and
     * discountedPrice both reuse MerchProductPriceSelections.selections under the same
     * "MerchProductPriceDto" condition, so a change there reaches both prices. The plain product
     * fields carry no __typename entry. Only the two price objects carry one, listed before their
     * fragment entry.
     */
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("subtitle", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("linkType", LinkType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        E4.k("ctaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("ctaLinkFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("externalUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "products", Ld.a.b(Ld.a.a(CoreSchema.merchProduct)), null, emptyList(), emptyList(),
            listOf(
                E4.k("productName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("imageURL", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("productURL", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("gender", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k(
                    "price", CoreSchema.merchProductPrice, null, emptyList(), emptyList(),
                    listOf(
                        E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                        E4.l("MerchProductPriceDto", listOf("MerchProductPriceDto"), MerchProductPriceSelections.selections)
                    )
                ),
                E4.k(
                    "discountedPrice", CoreSchema.merchProductPrice, null, emptyList(), emptyList(),
                    listOf(
                        E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                        E4.l("MerchProductPriceDto", listOf("MerchProductPriceDto"), MerchProductPriceSelections.selections)
                    )
                )
            )
        )
    )
}
