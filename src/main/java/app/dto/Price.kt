package app.dto

/**
 * Pairs the __typename with the price fragment data of one object.
 */
data class Price(
    val typename: String,
    val merchProductPriceDto: MerchProductPriceDto,
) {
    // String form uses the GraphQL field name
    override fun toString(): String =
        "Price(__typename=$typename, merchProductPriceDto=$merchProductPriceDto)"
}
