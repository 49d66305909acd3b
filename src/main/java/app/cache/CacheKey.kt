/*
 * Wraps a string as a cache key whose equality and hash depend only on that string, plus a shared
 * key for the query root.
 */
package app.cache

import java.util.regex.Pattern

class CacheKey(val key: String) {
    override fun equals(other: Any?): Boolean {
        // A non-CacheKey argument casts to null, so it never equals any key.
        return key == (other as? CacheKey)?.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString() = "CacheKey($key)"

    companion object {
        init {
            // The reference pattern is compiled but not kept
            Pattern.compile("ApolloCacheReference\\{(.*)\\}")
        }

        val ROOT = CacheKey("QUERY_ROOT")
    }
}
