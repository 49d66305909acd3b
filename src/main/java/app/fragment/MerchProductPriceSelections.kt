package app.fragment

import app.schema.CoreSchema

/**
 * Shared by price and discountedPrice in MerchProductSelections. Both the amount and the currency
 * are strings.
 */
object MerchProductPriceSelections {
    val selections = listOf(
        E4.k("currency", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("price", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
