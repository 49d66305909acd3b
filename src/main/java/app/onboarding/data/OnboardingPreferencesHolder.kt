/*
 * Wraps an OnboardingDataStoreHolder, giving OnboardingCollectLambda its route to the DataStore.
 */
package app.onboarding.data

class OnboardingPreferencesHolder(
    val onboardingPreferences: OnboardingDataStoreHolder,
)
