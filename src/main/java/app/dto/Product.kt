/*
 * Holds one product's names, URLs, gender and prices, all optional.
 */
package app.dto

data class Product(
    val productName: String?,
    val imageURL: String?,
    val productURL: String?,
    val gender: String?,
    val price: Price?,
    val discountedPrice: DiscountedPrice?,
)
