package app.onboarding2

import androidx.datastore.preferences.core.edit
import app.onboarding.data.OnboardingCollectLambda
import app.onboarding.data.OnboardingPreferencesEdit
import app.onboarding.data.OnboardingPreferencesHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The onboarding flow's state, kept in the onboarding DataStore: pending until it is reset (gone
 * through or skipped), pending again once it is started anew.
 */
class OnboardingStore(private val holder: OnboardingPreferencesHolder) {
    private val dataStore get() = holder.onboardingPreferences.onboardingDataStore

    /** Whether the onboarding is done, and so the splash may go on (PermissionsViewModel). */
    fun observe(): Flow<Boolean> = dataStore.data.map { it[OnboardingPreferencesEdit.DONE] == true }

    /** Starts the flow anew: the next splash shows the onboarding. */
    suspend fun startFlow() {
        dataStore.edit { it.remove(OnboardingPreferencesEdit.DONE) }
    }

    /** Ends the flow and keeps it as done. */
    suspend fun reset() {
        flow(OnboardingCollectLambda(holder)).collect()
    }
}
