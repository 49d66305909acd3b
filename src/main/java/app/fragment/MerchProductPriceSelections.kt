/*
 * Lists the currency and price fields that MerchProductSelections reuses for both a product's
 * price and its discountedPrice.
 */
package app.fragment

import app.model.FieldSelection
import app.schema.CoreSchema

object MerchProductPriceSelections {
    val selections = listOf(
        FieldSelection("currency", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("price", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
