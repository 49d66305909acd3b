package analytics

import app.consent.ConsentStore

/** The user's privacy settings: showSettings opens the consent preference centre. */
class AnalyticsHolder(private val consentStore: ConsentStore) {
    fun showSettings() {
        consentStore.showPreferenceCenter()
    }
}
