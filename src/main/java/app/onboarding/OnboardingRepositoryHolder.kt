package app.onboarding

import app.onboarding.data.OnboardingPreferencesHolder

/**
 * Exposes a single OnboardingPreferencesHolder and holds no other state or behaviour.
 */
class OnboardingRepositoryHolder(
    val onboardingRepository: OnboardingPreferencesHolder
)
