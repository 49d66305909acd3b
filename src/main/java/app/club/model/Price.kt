/*
 * Holds a price as an amount string paired with its currency.
 */
package app.club.model

data class Price(
    val value: String,
    val currency: String
)
