/*
 * Holds the edit-profile and change-password URLs together as one immutable value.
 */
package app.profile2

data class ProfileAccountConfig(
    val editProfileUrl: String,
    val changePasswordUrl: String
)
