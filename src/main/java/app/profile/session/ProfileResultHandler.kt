/*
 * Copies each connection state from an auth-token stream into the token store. Init does nothing,
 * a closed connection clears the token, and an open connection saves the refresh token and then
 * the ID token.
 */
package app.profile.session

import app.auth2.DtoProfile as AuthTokens
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState

class ProfileResultHandler(
    private val repository: ProfileRepository,
) {
    suspend fun handle(item: ConnectionState<AuthTokens>) {
        when (item) {
            ConnectionInit -> Unit
            is ConnectionClosed -> repository.userTokenPreferences.clearToken()
            is ConnectionOpen -> {
                repository.userTokenPreferences.saveRefreshToken(item.data.refreshToken)
                repository.userTokenPreferences.saveIdToken(item.data.idToken)
            }
        }
    }
}
