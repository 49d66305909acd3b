/*
 * Runs one patch of a payload. It logs the start and its inputs, each line tagged with metadata,
 * then runs TreeConversionCoroutine on Dispatchers.Default inside the patcher's scope, not the
 * caller's. It suspends until that work finishes and then logs completion.
 */
package analytics2

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import analytics.AnalyticsPayload

internal class PatchPayloadCoroutine(
    private val client: AnalyticsClient,
    private val metadata: Map<String, Any?>?,
    private val event: AnalyticsPayload?,
    private val consumerTransformations: JsonNode
) : suspend (CoroutineScope) -> JsonNode {

    override suspend fun invoke(scope: CoroutineScope): JsonNode {
        client.logger.info("Patching event payload", metadata)
        client.logger.warning("Event payload: $event", metadata)
        client.logger.warning("Consumer transformations: $consumerTransformations", metadata)

        val patcher = client.patcher
        val deferred = patcher.scope.async(
            Dispatchers.Default,
            block = TreeConversionCoroutine(patcher, event, consumerTransformations)
        )

        // await rethrows any failure from the conversion or from a patch, so in that case the
        // closing info line is never written.
        val result: JsonNode = deferred.await()

        client.logger.info("Event payload patched", metadata)

        return result
    }
}
