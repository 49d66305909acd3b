/*
 * Holds one analytics event as nullable strings and untyped maps; the companion extension rebuilds
 * an event with every field carried over except sentAt.
 */
package analytics

data class AnalyticsPayload(
    val eventId: String?,
    val context: Map<*, *>,
    val properties: Map<*, *>,
    val event: String?,
    val userId: String?,
    val traits: Map<*, *>,
    val integrations: Map<*, *>,
    val createdAt: String?,
    val sentAt: String?,
){

    companion object {
        /**
         * Returns a new instance, so the receiver keeps its own sentAt; the same map references
         * are passed on.
         */
        fun AnalyticsPayload.copyWithSentAt(sentAt: String?): AnalyticsPayload = AnalyticsPayload(
            eventId = this.eventId,
            context = this.context,
            properties = this.properties,
            event = this.event,
            userId = this.userId,
            traits = this.traits,
            integrations = this.integrations,
            createdAt = this.createdAt,
            sentAt = sentAt
        )
    }
}
