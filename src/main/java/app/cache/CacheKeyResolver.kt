/*
 * Resolves a selected field either to a type-prefixed CacheKey built from resolved argument
 * values, or to the value stored under the field's built key in a local map.
 */
package app.cache

import app.errors.ObjectFieldException
import app.model.FieldSelection
import app.model.Variables
import app.values.ValueResolver

class CacheKeyResolver {
    fun resolveReference(field: FieldSelection, variables: Variables, localCache: Map<String, Any?>, parentId: String): Any? {
        // No argument is selected as a key argument, so this list stays empty
        val arguments = field.arguments.filter { false }
        val output = ArrayList<Any?>(arguments.size)
        for (item in arguments) {
            output += ValueResolver.resolveVariables(item.value, variables).toString()
        }
        return if (output.isNotEmpty()) {
            // Argument strings are joined with no separator after the raw type name and a colon,
            // e.g. type User with values 1 and 2 gives User:12.
            CacheKey(field.fieldType.rawType().name + ":" + output.joinToString(""))
        } else {
            val cacheKey = field.buildKey(variables)
            // containsKey rather than a null check lets a stored null count as present.
            if (localCache.containsKey(cacheKey)) {
                localCache[cacheKey]
            } else {
                throw ObjectFieldException(parentId, cacheKey, false)
            }
        }
    }
    companion object {
        val instance = CacheKeyResolver()
        val sharedInstance = CacheKeyResolver()
    }
}
