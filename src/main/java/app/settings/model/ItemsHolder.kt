package app.settings.model

import com.welbetra.app.R

/** The settings sheet's links, a row each: the title and the setting that holds the URL. */
enum class ItemsHolder(val titleRes: Int, val urlRes: Int) {
    IMPRINT(R.string.settings_imprint, R.string.settings_imprint_url),
    PRIVACY_POLICY(R.string.settings_privacy_policy, R.string.settings_privacy_policy_url),
    TERMS(R.string.settings_terms, R.string.settings_terms_url),
}
