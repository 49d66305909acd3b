/*
 * Carries the access, refresh and ID token strings as one immutable value.
 */
package app.auth

data class DtoLogin(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String
)
