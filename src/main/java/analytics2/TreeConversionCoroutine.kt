package analytics2

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsPayload

internal class TreeConversionCoroutine(
    private val patcher: EventPatcher,
    private val event: AnalyticsPayload?,
    private val consumerTransformations: JsonNode
) : suspend (CoroutineScope) -> JsonNode {

    override suspend fun invoke(scope: CoroutineScope): JsonNode {
        val mapper = patcher.mapper

        // Convert event to JSON node
        var eventNode: JsonNode = mapper.valueToTree(event)

        val transformations = consumerTransformations
        // Only a non-empty ArrayNode enters this block. An object node, a null node or an empty
        // array returns the converted event tree unchanged.
        if (transformations is ArrayNode && !transformations.isEmpty()) {

            val transformationIterator = transformations.elements()
            // Each element is read in turn. It is wrapped in a new one-element array built by
            // this patcher's node factory.
            while (transformationIterator.hasNext()) {
                val transformation: JsonNode = transformationIterator.next()

                val factory = patcher.mapper.nodeFactory

                val operations = ArrayNode(factory)
                operations.add(transformation)

                eventNode = JsonPatch.apply(operations, eventNode)
            }
        }

        return eventNode
    }
}
