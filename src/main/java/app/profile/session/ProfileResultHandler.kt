package app.profile.session

import connection.ConnectionClosed
import connection.ConnectionInit
import connection.ConnectionOpen
import connection.ConnectionState
import tokens.AuthTokens

class ProfileResultHandler(
    private val repository: ProfileRepository,
) {
    suspend fun handle(item: ConnectionState<AuthTokens>) {
        // ConnectionInit leaves storage untouched; a closed connection clears the stored token.
        when (item) {
            ConnectionInit -> Unit
            is ConnectionClosed -> repository.userTokenPreferences.clearToken()
            is ConnectionOpen -> {
                // The refresh token is stored before the id token.
                repository.userTokenPreferences.saveRefreshToken(item.value.refreshToken)
                repository.userTokenPreferences.saveIdToken(item.value.idToken)
            }
        }
    }
}
