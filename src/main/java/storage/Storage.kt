/*
 * Keeps the feed's category id in a preferences DataStore and exposes it as a flow of
 * StoredSettings.
 */
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.category.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The news settings, kept in the news preferences DataStore: the category the feed shows. */
class Storage(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key reads as Category.ALL's id, so a first start shows that category.
     */
    fun observe(): Flow<StoredSettings> = dataStore.data.map { StoredSettings(it[CATEGORY_ID] ?: Category.ALL.id) }

    suspend fun setCategoryId(id: Int) {
        // The write goes through edit, after which observe emits the new id.
        dataStore.edit { it[CATEGORY_ID] = id }
    }

    private companion object {
        val CATEGORY_ID = intPreferencesKey("category_id")
    }
}

data class StoredSettings(val categoryId: Int)
