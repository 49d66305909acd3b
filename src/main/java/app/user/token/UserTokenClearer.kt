/*
 * Stores access, refresh and ID tokens as strings in a preferences DataStore under three fixed
 * keys, and can wipe the store. Every method runs its own suspending edit.
 */
package app.user.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class UserTokenClearer(
    val userTokenDataStore: DataStore<Preferences>,
) {
    suspend fun clearToken() {
        // clear() removes every key in this DataStore, not only the three token keys.
        userTokenDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun saveAccessToken(token: String) = save(ACCESS_TOKEN, token)
    suspend fun saveRefreshToken(token: String) = save(REFRESH_TOKEN, token)
    suspend fun saveIdToken(token: String) = save(ID_TOKEN, token)

    /**
     * The edit replaces any earlier value under the key. Saving the three tokens means three
     * separate edits.
     */
    private suspend fun save(key: Preferences.Key<String>, token: String) {
        userTokenDataStore.edit { it[key] = token }
    }

    companion object {
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val ID_TOKEN = stringPreferencesKey("id_token")
    }
}
