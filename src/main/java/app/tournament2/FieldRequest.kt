package app.tournament2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** A field of TournamentFields' compiled selections: Apollo's CompiledField. */
internal typealias FieldRequest = CompiledField

/** A field [name] of [type], selecting [subFields]. */
internal fun FieldRequest(name: String, type: CompiledType, subFields: List<CompiledSelection> = emptyList()): FieldRequest =
    CompiledField.Builder(name, type).selections(subFields).build()

/** The type as a list of it. */
internal fun CompiledType.wrapAsSerializer() = list()

/** The type as non-null. */
internal fun CompiledType.wrapAsDeserializer() = notNull()
