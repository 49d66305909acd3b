/*
 * Postal address for a profile, where each part may be null independently.
 */
package app.profile2

data class ProfileAddress(
        val streetAddress: String?,
        val houseNumber: String?,
        val postalCode: String?,
        val city: String?
)
