/*
 * Wraps one refresh call of the login API in a cold flow, so each collector sends the request anew
 * and gets two states.
 */
package profiledata

import app.auth2.DtoProfile
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.login.data.LoginApi
import com.welbetra.app.profile.data.api.model.ApiRefreshToken
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The token refresh: ConnectionInit, then the new tokens, or ConnectionClosed when the server refuses or fails. */
class ProfileDataSource(private val api: LoginApi) {
    fun refreshTokens(refreshToken: String): Flow<ConnectionState<DtoProfile>> = flow {
        emit(ConnectionInit)
        emit(
            try {
                api.refresh(ApiRefreshToken(refreshToken)).let { ConnectionOpen(DtoProfile(it.refreshToken, it.idToken)) }
            } catch (e: IOException) {
                ConnectionClosed(ErrorInfo(e.message))
            }
        )
    }
}
