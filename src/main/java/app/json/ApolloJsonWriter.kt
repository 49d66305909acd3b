/*
 * Adapts an Apollo JsonWriter to the app's JsonWriter. Each write call is passed to the wrapped
 * writer and returns this adapter, so calls can be chained. The typed helpers such as stringValue
 * and intValue route through the matching value overload.
 */
package app.json

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter as ApolloWriter

/**
 * The app's JsonWriter over one of Apollo's writers, to which every call goes.
 */
class ApolloJsonWriter private constructor(private val delegate: ApolloWriter) : JsonWriter {
    override fun beginArray() = apply { delegate.beginArray() }
    override fun endArray() = apply { delegate.endArray() }
    override fun beginObject() = apply { delegate.beginObject() }
    override fun endObject() = apply { delegate.endObject() }
    override fun name(str: String) = apply { delegate.name(str) }
    override fun nullValue() = apply { delegate.nullValue() }
    override fun value(value: String) = apply { delegate.value(value) }
    override fun value(value: Boolean) = apply { delegate.value(value) }
    override fun value(value: Double) = apply { delegate.value(value) }
    override fun value(value: Int) = apply { delegate.value(value) }
    override fun value(value: Long) = apply { delegate.value(value) }
    override fun value(value: JsonNumber) = apply { delegate.value(value) }
    override fun value(value: Upload) = apply { delegate.value(value) }
    /**
     * A JsonScalar is written through a JsonNumber built from its value, not as a quoted string.
     */
    override fun value(jsonScalar: JsonScalar) = apply { delegate.value(JsonNumber(jsonScalar.value)) }
    override fun stringValue(str: String) = value(str)
    override fun booleanValue(value: Boolean) = value(value)
    override fun longValue(value: Long) = value(value)
    override fun intValue(i: Int) = value(i)
    override fun doubleValue(value: Double) = value(value)
    /**
     * path, flush and close return the delegate's results directly instead of this adapter.
     */
    override val path: String get() = delegate.path
    override fun flush() = delegate.flush()
    override fun close() = delegate.close()

    companion object {
        // Avoids wrapping twice: an Apollo writer that already implements the app's JsonWriter is
        // returned as it is, and only other writers get a new adapter.
        @JvmStatic
        fun of(writer: ApolloWriter): JsonWriter = writer as? JsonWriter ?: ApolloJsonWriter(writer)
    }
}
