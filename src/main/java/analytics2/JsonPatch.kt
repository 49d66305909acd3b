package analytics2

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** Applies a JSON Patch (RFC 6902: add, remove, replace, move, copy) to a copy of a tree. */
internal object JsonPatch {
    fun apply(operations: ArrayNode, target: JsonNode): JsonNode {
        var result = target.deepCopy<JsonNode>()
        for (operation in operations) {
            val path = operation.path("path").asText()
            result = when (val op = operation.path("op").asText()) {
                "add", "replace" -> set(result, path, operation.get("value"), op == "add")
                "remove" -> { remove(result, path); result }
                "move" -> set(result, path, remove(result, operation.path("from").asText()), true)
                "copy" -> set(result, path, result.at(operation.path("from").asText()).deepCopy(), true)
                else -> throw IllegalArgumentException("unsupported JSON Patch operation $op")
            }
        }
        return result
    }

    private fun set(root: JsonNode, path: String, value: JsonNode, add: Boolean): JsonNode {
        if (path.isEmpty()) return value
        val parent = root.at(path.substringBeforeLast('/'))
        val key = unescape(path.substringAfterLast('/'))
        when (parent) {
            is ObjectNode -> parent.set<JsonNode>(key, value)
            is ArrayNode -> if (key == "-") parent.add(value)
                else if (add) parent.insert(key.toInt(), value) else parent.set(key.toInt(), value)
            else -> throw IllegalArgumentException("no parent for JSON Patch path $path")
        }
        return root
    }

    private fun remove(root: JsonNode, path: String): JsonNode {
        val key = unescape(path.substringAfterLast('/'))
        return when (val parent = root.at(path.substringBeforeLast('/'))) {
            is ObjectNode -> parent.remove(key)
            is ArrayNode -> parent.remove(key.toInt())
            else -> null
        } ?: throw IllegalArgumentException("nothing at JSON Patch path $path")
    }

    private fun unescape(token: String) = token.replace("~1", "/").replace("~0", "~")
}
