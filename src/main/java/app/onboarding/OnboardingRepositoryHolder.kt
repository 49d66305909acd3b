package app.onboarding

import app.onboarding2.OnboardingStore

/**
 * Exposes a single OnboardingStore; [kind] tells the use (0 the splash, 1 the profile) and holds
 * no other state or behaviour.
 */
class OnboardingRepositoryHolder(
    val repository: OnboardingStore,
    val kind: Int,
)
