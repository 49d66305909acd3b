/*
 * Flow body that emits exactly one Unit, only after DataStore's edit has persisted
 * OnboardingPreferencesEdit. If the edit throws, nothing is emitted and the exception reaches the
 * collector.
 */
package app.onboarding.data

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCollectLambda(
    private val holder: OnboardingPreferencesHolder,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Writes the onboarding preferences, then signals completion downstream.
        holder.onboardingPreferences.onboardingDataStore.edit(OnboardingPreferencesEdit())
        collector.emit(Unit)
    }
}
