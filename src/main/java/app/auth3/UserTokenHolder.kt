/*
 * Wraps a UserTokenClearer so callers can clear the stored token.
 */
package app.auth3

import app.user.token.UserTokenClearer

class UserTokenHolder (
    val userTokenPreferences: UserTokenClearer
) {
    suspend fun clear() = userTokenPreferences.clearToken()
}
