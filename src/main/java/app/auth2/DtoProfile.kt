/*
 * Immutable pair holding a refresh token and an ID token.
 */
package app.auth2

data class DtoProfile(
    val refreshToken: String,
    val idToken: String,
)
