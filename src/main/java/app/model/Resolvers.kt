@file:JvmName("Resolvers")

package app.model

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj

/** A Resolver over one of Apollo's adapters. */
private class AdapterResolver<T>(private val adapter: Adapter<T>) : Resolver<T> {
    override fun resolve(decoder: JsonReader, context: CustomScalarAdapters): T = adapter.fromJson(decoder, context)

    override fun accept(writer: JsonWriter, context: CustomScalarAdapters, value: T) = adapter.toJson(writer, context, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> Adapter<T>.asResolver(): Resolver<T> = this as? Resolver<T> ?: AdapterResolver(this)

/** A string that is never null. */
@JvmField
val NONE: Resolver<String> = StringAdapter.asResolver()

@JvmField
val STRING: Resolver<String?> = NullableStringAdapter.asResolver()

@JvmField
val INT: Resolver<Int?> = NullableIntAdapter.asResolver()

@JvmField
val DOUBLE: Resolver<Double?> = NullableDoubleAdapter.asResolver()

@JvmField
val BOOLEAN: Resolver<Boolean> = BooleanAdapter.asResolver()

/** STRING, under the name that the news adapters use. */
@JvmField
val NULLABLE_STRING: Resolver<String?> = STRING

/** Reads and writes JSON null as null, anything else with [adapter]. */
fun <T : Any> nullable(adapter: Adapter<T>): Resolver<T?> = adapter.apolloNullable().asResolver()

/** An object: [buffered] reads its fields in any order (needed where fragments rewind). */
fun <T> obj(adapter: Adapter<T>, buffered: Boolean): Resolver<T> = adapter.apolloObj(buffered).asResolver()

/** The response adapter of an operation: an object read with [adapter]. */
fun <T> transform(adapter: Adapter<T>, buffered: Boolean): Resolver<T> = obj(adapter, buffered)

fun <T> list(adapter: Adapter<T>): Resolver<List<T>> = adapter.list().asResolver()

/** Mapping.withKey: a list, each element with [adapter]. */
fun <T> withKey(adapter: Adapter<T>): Resolver<List<T>> = list(adapter)

/** Mapping.getEntry: [adapter], reading and writing null too. */
fun <T : Any> getEntry(adapter: Adapter<T>): Resolver<T?> = nullable(adapter)

/** obj, nullable and list as the live ticker's adapters call them. */
fun <T> Adapter<T>.withKey(buffered: Boolean): Resolver<T> = obj(this, buffered)

@JvmName("nullableOf")
fun <T : Any> Adapter<T>.nullable(): Resolver<T?> = nullable(this)

@JvmName("listOf")
fun <T> Adapter<T>.list(): Resolver<List<T>> = list(this)
