package com.welbetra.app.functionality.tracking.data.collector

import analytics2.AnalyticsClient
import analytics2.AnalyticsLogger
import analytics2.EventPatcher
import analytics2.LogLevel
import analyticsapi.ApiClient
import android.content.Context
import app.analytics.RbakAnalytics
import app.consent.ConsentStore
import com.dorrilix.analytics.consumer.HttpConsumer
import com.dorrilix.analytics.consumer.SegmentConsumer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.segment.analytics.ConnectionFactory
import com.welbetra.app.AppSettings
import consentmanager.ConsentManager
import device.DeviceInfoHelper
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import session.SessionIdHandler
import tracking.AnalyticsConfig

/**
 * Made at app start (TrackingInitializer): starts the analytics tracker, which sets itself up only
 * once consent is given, and its consumers: Segment and the HTTP endpoint, both at the settings'
 * receivers, made with the first event that consent lets go out.
 */
class TrackingHandler(private val context: Context, consentStore: ConsentStore) {
    private val settings = AppSettings(context)
    private val logger = AnalyticsLogger(LogLevel.ERROR)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val client = AnalyticsClient(context, logger, EventPatcher(logger, scope), SessionIdHandler(), DeviceInfoHelper(context))
    private val noTransformations = JsonNodeFactory.instance.arrayNode()
    private val http = HttpConsumer(ApiClient(OkHttpClient()), logger, scope, client, "receiver", settings.analyticsHttpUrl, 2, transformations = noTransformations)
    private fun segment() = segmentConsumer ?: SegmentConsumer(context.applicationContext, logger, client, settings.analyticsSegmentWriteKey, 5,
        transformations = noTransformations, connectionFactory = SegmentReceiver(settings.analyticsSegmentUrl)).also { segmentConsumer = it }
    internal val analytics = RbakAnalytics(AnalyticsConfig(), context, Dispatchers.Default, ConsentManager(consentStore), client, lazy { listOf(segment(), http) })

    /** Segment's settings and batches at [url] (`<url>/settings`, `<url>/import`) instead of Segment's hosts. */
    private class SegmentReceiver(private val url: String) : ConnectionFactory() {
        override fun openConnection(url: String): HttpURLConnection = super.openConnection(this.url + "/" + url.substringAfterLast('/'))
    }

    private companion object {
        /** Segment's client is one per process (its singleton instance), so its consumer is too. */
        var segmentConsumer: SegmentConsumer? = null
    }
}
