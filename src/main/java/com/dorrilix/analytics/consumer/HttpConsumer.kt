/*
 * Sends analytics payloads to an HTTP endpoint in the background. Identify, screen and track all
 * go through sendEvent, and flush does nothing. sendEvent returns at once and launches a coroutine
 * in the injected scope. That coroutine stamps a sent-at time, patches the payload through the
 * AnalyticsClient with event and consumer attributes plus the transformations, logs the
 * pretty-printed JSON and posts it. Failures are logged and not rethrown.
 */
package com.dorrilix.analytics.consumer

import analytics.AnalyticsPayload
import analytics.AnalyticsPayload.Companion.copyWithSentAt
import analytics2.AnalyticsClient
import analytics2.Logger as Logger2
import analytics2.TimestampUtils
import analytics2.logError
import analytics2.logPayload
import analyticsapi.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import java.util.Calendar
import com.fasterxml.jackson.databind.JsonNode as k
import com.fasterxml.jackson.databind.ObjectMapper as s
import network.unWrap

internal class HttpConsumer(
    private val api: ApiClient,
    private val logger: Logger2,
    private val scope: CoroutineScope,
    private val payloadManager: AnalyticsClient,
    id: String,
    private val url: String?,
    private val retryAttempts: Int,
    private val headers: Map<String, String> = emptyMap(),
    override val transformations: k
) : AnalyticsConsumer {
    private val mapper = s()
    override val name: String = "HttpConsumer - $id"

    private fun sendEvent(payload: AnalyticsPayload) {
        // With no URL the event is dropped silently, and nothing is logged.
        if (url.isNullOrEmpty()) return
        val attrs = mapOf(
            "Event" to (payload.eventId ?: ""),
            "Consumer" to name
        )
        // Fire-and-forget, so callers never see the outcome or wait on the network.
        scope.launch(Dispatchers.IO) {
            // retry re-runs this whole block, so each attempt gets a fresh sent-at time and a
            // freshly patched payload.
            flow {
                // Payload to send
                val payloadWithSentAt = payload.copyWithSentAt(TimestampUtils.format(Calendar.getInstance().timeInMillis))
                val enrichedPayload = payloadManager.patchPayload(attrs, payloadWithSentAt, transformations)
                logger.logPayload(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(enrichedPayload))
                emit(api.send(url, headers, enrichedPayload))
            }.flowOn(Dispatchers.IO).retry(retryAttempts.toLong()).map {
                Result.success(it.unWrap().getOrThrow())
            }.catch { e ->
                logger.logError("Could not send analytics data to $url. Reason: ${e.message}")
            }.collect()
        }
    }

    override fun identify(payload: AnalyticsPayload) = sendEvent(payload)
    /**
     * HTTP sends happen per event, so there is no buffer to flush.
     */
    override fun flush() = Unit
    override fun screen(title: String, payload: AnalyticsPayload) = sendEvent(payload)
    override fun track(payload: AnalyticsPayload) = sendEvent(payload)
}
