package app.user.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class UserTokenClearer(
    private val userTokenDataStore: DataStore<Preferences>,
) {
    suspend fun clearToken() {
        // Clears every key in this store, not only the token.
        userTokenDataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
