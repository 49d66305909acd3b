/*
 * Copies the access, refresh and id tokens of an ApiLogin unchanged into the DtoLogin type,
 * imported here as LoginTokens.
 */
package app.login.data

import app.auth.DtoLogin as LoginTokens
import com.welbetra.app.functionality.login.data.model.ApiLogin

class LoginMapper(val input: ApiLogin) {

    fun map(): LoginTokens {
        return LoginTokens(
            accessToken = input.accessToken,
            refreshToken = input.refreshToken,
            idToken = input.idToken
        )
    }
}
