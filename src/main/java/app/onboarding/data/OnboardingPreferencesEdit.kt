/*
 * Marks the onboarding as finished: used as a suspend DataStore edit, invoke sets the boolean key
 * DONE, named onboarding_done, to true.
 */
package app.onboarding.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The edit that OnboardingCollectLambda writes: the onboarding is done. */
class OnboardingPreferencesEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DONE] = true
    }

    companion object {
        val DONE = booleanPreferencesKey("onboarding_done")
    }
}
