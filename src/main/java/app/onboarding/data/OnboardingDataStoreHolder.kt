/*
 * Wraps the Preferences DataStore edited by OnboardingCollectLambda.
 */
package app.onboarding.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class OnboardingDataStoreHolder(
    val onboardingDataStore: DataStore<Preferences>,
)
