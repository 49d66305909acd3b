package com.welbetra.app.functionality.tracking.data.collector

import android.content.Context
import app.analytics.RbakAnalytics
import app.consent.ConsentStore
import consentmanager.ConsentManager
import kotlinx.coroutines.Dispatchers
import tracking.AnalyticsConfig

/**
 * Made at app start (TrackingInitializer): starts the analytics tracker, which sets itself up only
 * once consent is given.
 */
class TrackingHandler(context: Context, consentStore: ConsentStore) {
    internal val analytics = RbakAnalytics(AnalyticsConfig(), context, Dispatchers.Default, ConsentManager(consentStore))
}
