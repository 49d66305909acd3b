/*
 * Keeps one private delegated property built from the user_token_preferences request.
 */
package app.session

import app.ui.util2.UiUtils

object UserTokenStore {
    private val tokenPreferences by UiUtils.createRequest("user_token_preferences")
}
