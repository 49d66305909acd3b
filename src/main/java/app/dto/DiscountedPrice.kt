/*
 * Holds a __typename string beside a MerchProductPriceDto and prints both with labels.
 */
package app.dto

data class DiscountedPrice(
    val typename: String, val merchProductPriceDto: MerchProductPriceDto
) {
    override fun toString(): String =
        "DiscountedPrice(__typename=$typename, merchProductPriceDto=$merchProductPriceDto)"
}
