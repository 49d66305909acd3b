/*
 * Forwards analytics payloads to the Segment Android client. Each public call stamps a sent-at
 * time and hands the payload and the configured transformations to the AnalyticsClient's
 * patchPayload. It then logs the result as pretty JSON and converts it to NullablePayload to read
 * the user id, traits, properties and integrations. Every call into the Segment client is posted
 * to the main looper's Handler, so calls run in the order they were issued and only after the
 * client built in init. The analytics and isContextSet fields are read and written only inside
 * those posted blocks.
 */
package com.dorrilix.analytics.consumer

import com.segment.analytics.Analytics
import com.segment.analytics.Analytics.Builder
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.integrations.Integration

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.concurrent.TimeUnit

import analytics2.logPayload
import analytics2.TimestampUtils

import analytics.AnalyticsPayload
import analytics.AnalyticsPayload.Companion.copyWithSentAt

import analytics2.AnalyticsClient
import analytics2.AnalyticsLogger
import analytics2.LogLevel
import analytics2.Logger

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The client flushes every flushInterval seconds, and connectionFactory defaults to a plain
 * ConnectionFactory().
 */
internal class SegmentConsumer(
    private val context: Context,
    private val logger: Logger,
    private val payloadManager: AnalyticsClient,
    private val destination: String,
    private val flushInterval: Long,
    private val factories: List<Integration.Factory> = emptyList(),
    override val transformations: JsonNode,
    private val connectionFactory: ConnectionFactory = ConnectionFactory(),
) : AnalyticsConsumer {
    override val name: String = "SegmentConsumer"

    private val mapper: ObjectMapper = ObjectMapper()
    /**
     * Stays null until the posted build block has run, and every use goes through ?., so a call
     * that finds it null does nothing.
     */
    private var analytics: Analytics? = null
    private val main = Handler(Looper.getMainLooper())
    /**
     * Once true, later app contexts from track or screen are ignored for the rest of this
     * instance's life.
     */
    private var isContextSet = false

    init {
        initializeAnalytics()
    }

    // Builds the client on the main thread and registers it as the process-wide singleton.
    private fun initializeAnalytics() {
        // Runs asynchronously. The Segment calls below are posted to the same looper after it, so
        // events sent before the client exists still reach it.
        main.post {
            analytics =
                Builder(context, destination)
                    .flushInterval(flushInterval, TimeUnit.SECONDS)
                    .connectionFactory(connectionFactory)
                    .logLevel(getSegmentLogLevel(logger))
                    .apply {
                        // Registers each integration factory with use() in list order; an empty
                        // list adds none.
                        factories.forEach { use(it) }
                    }.build()
                    .also { Analytics.setSingletonInstance(it) }
        }
    }

    /**
     * Sends an identify when the patched payload has a userId, and flushes then resets the client
     * when it has none.
     */
    override fun identify(payload: AnalyticsPayload) {
        val updatedPayload = getUpdatedPayload(payload)
        val json =
            mapper.writerWithDefaultPrettyPrinter().writeValueAsString(
                updatedPayload,
            )
        logger.logPayload(json)

        // Maps the patched JsonNode onto NullablePayload; fields missing from the JSON keep their
        // null defaults.
        val nullablePayload = mapper.convertValue(updatedPayload, NullablePayload::class.java)

        nullablePayload.userId?.let {
            val actualUserId = it
            val traits = getTraits(nullablePayload)
            val options = getOptions(nullablePayload)
            main.post { analytics?.identify(actualUserId, traits, options) }
        } ?: main.post {
            // No user id: send what is queued, then drop the stored identity.
            analytics?.flush()
            analytics?.run { reset() }
        }
    }

    /**
     * Target for the patched payload; ignoreUnknown lets extra JSON keys pass without failing the
     * conversion.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class NullablePayload(
        @JsonProperty("id")
        val eventId: String? = null,
        @JsonProperty("name")
        val name: String? = null,
        @JsonProperty("context")
        val context: Map<String, Any?>? = null,
        @JsonProperty("properties")
        val properties: Map<String, Any?>? = null,
        @JsonProperty("event")
        val event: String? = null,
        @JsonProperty("userId")
        val userId: String? = null,
        @JsonProperty("traits")
        val traits: Map<String, String>? = null,
        @JsonProperty("integrations")
        val integrations: Map<String, Map<String, String>>? = null,
        @JsonProperty("created_at_timestamp")
        val createdAt: String? = null,
        @JsonProperty("sent_at_timestamp")
        val sentAt: String? = null,
    )

    override fun track(payload: AnalyticsPayload) {
        val updatedPayload = getUpdatedPayload(payload)
        val json =
            mapper.writerWithDefaultPrettyPrinter().writeValueAsString(
                updatedPayload,
            )
        logger.logPayload(json)
        val nullablePayload = mapper.convertValue(updatedPayload, NullablePayload::class.java)
        /**
         * The value under context.app is applied to the client's own context, at most once per
         * instance.
         */
        nullablePayload.context
            ?.get("app")
            ?.let(this::setCustomAppContext)

        val properties = getProperties(nullablePayload)
        val options = getOptions(nullablePayload)
        /**
         * A payload with no event name is tracked under the empty string.
         */
        main.post { analytics?.track(nullablePayload.event ?: "", properties, options) }
    }

    override fun screen(
        title: String,
        payload: AnalyticsPayload,
    ) {
        val updatedPayload = getUpdatedPayload(payload)
        val json =
            mapper.writerWithDefaultPrettyPrinter().writeValueAsString(
                updatedPayload,
            )
        logger.logPayload(json)
        val nullablePayload = mapper.convertValue(updatedPayload, NullablePayload::class.java)
        nullablePayload.context
            ?.get("app")
            ?.let(this::setCustomAppContext)

        val properties = getProperties(nullablePayload)
        val options = getOptions(nullablePayload)
        // The category is always null, and the title comes from the caller, not from the payload.
        main.post { analytics?.screen(null, title, properties, options) }
    }

    override fun flush() {
        main.post { analytics?.flush() }
    }

    // Only the first non-null app context is applied.
    private fun setCustomAppContext(customAppContext: Any?) = main.post {
        if (!isContextSet && customAppContext != null) {
            analytics?.run {
                analyticsContext["app"] = customAppContext
                // Set only once the client exists, so a context seen before that is retried later.
                isContextSet = true
            }
        }
    }

    /**
     * Copies the payload with sentAt set to the current time formatted by TimestampUtils, then
     * passes patchPayload a map with the event id (or "" when absent) and this consumer's name.
     */
    private fun getUpdatedPayload(aPayload: AnalyticsPayload): JsonNode {
        val currentTime = System.currentTimeMillis()
        val payload = aPayload.copyWithSentAt(TimestampUtils.format(currentTime))
        return payloadManager.patchPayload(
            map =
                mapOf(
                    "Event" to (aPayload.eventId ?: ""),
                    "Consumer" to name,
                ),
            payload = payload,
            transformations = transformations,
        )
    }

    /**
     * Traits values are strings; a null traits map yields empty Traits.
     */
    private fun getTraits(nullablePayload: NullablePayload): Traits {
        val traits = Traits()
        nullablePayload.traits?.forEach {
            traits.set(it.key, it.value)
        }
        return traits
    }

    /**
     * Properties keep their values as they are, nulls included; a null map yields empty
     * Properties.
     */
    private fun getProperties(nullablePayload: NullablePayload): Properties {
        val properties = Properties()
        nullablePayload.properties?.forEach {
            properties.put(it.key, it.value)
        }
        return properties
    }

    /**
     * Each integrations entry enables that integration and attaches its map as options, so {"X":
     * {"k": "v"}} gives setIntegration("X", true) plus options {"k": "v"}. A "Segment.io" key
     * throws IllegalArgumentException on the calling thread before anything is posted, so the
     * whole identify, track or screen call fails.
     */
    private fun getOptions(nullablePayload: NullablePayload): Options {
        val options = Options()
        nullablePayload.integrations?.forEach {
            if ("Segment.io" == it.key) {
                throw IllegalArgumentException("Segment integration cannot be enabled or disabled.")
            }
            options
                .setIntegration(it.key, true)
                .setIntegrationOptions(it.key, it.value)
        }
        return options
    }

    /**
     * The logger must be an AnalyticsLogger, or the cast throws inside the posted build block. For
     * example, INFO maps to INFO, and any level other than NONE, INFO or DEBUG becomes VERBOSE.
     */
    private fun getSegmentLogLevel(logger: Logger): Analytics.LogLevel =
        when ((logger as AnalyticsLogger).level) {
            LogLevel.NONE -> Analytics.LogLevel.NONE
            LogLevel.INFO -> Analytics.LogLevel.INFO
            LogLevel.DEBUG -> Analytics.LogLevel.DEBUG
            else -> Analytics.LogLevel.VERBOSE
        }
}
