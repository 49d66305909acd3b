/*
 * Player profile attribute holding a country code as plain text.
 */
package app.teamplayer

data class CountryCode(
    val countryCode: String
) : PlayerAttribute
