package com.dorrilix.analytics.consumer

import analytics.AnalyticsPayload
import com.fasterxml.jackson.databind.JsonNode

/** Where the analytics events go: each consumer patches a payload with its transformations and sends it. */
interface AnalyticsConsumer {
    val name: String
    val transformations: JsonNode
    fun identify(payload: AnalyticsPayload)
    fun track(payload: AnalyticsPayload)
    fun screen(title: String, payload: AnalyticsPayload)
    fun flush()
}
