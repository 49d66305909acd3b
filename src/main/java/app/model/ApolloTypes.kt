package app.model

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

/** The custom scalar adapters that each adapter is handed. */
typealias StoreContext = CustomScalarAdapters

typealias Selection = CompiledSelection

/** An optional variable that is set. */
typealias Present<V> = Optional.Present<V>

/** A field of an operation's compiled selections (its root field included), made with Apollo's CompiledField.Builder. */
fun FieldSelection(
    name: String,
    type: CompiledType,
    alias: String? = null,
    condition: List<CompiledCondition> = emptyList(),
    arguments: List<CompiledArgument> = emptyList(),
    selections: List<CompiledSelection> = emptyList(),
): CompiledField = CompiledField.Builder(name, type)
    .alias(alias).condition(condition).arguments(arguments).selections(selections).build()

/** An inline fragment (`... on typename`) of compiled selections, made with Apollo's CompiledFragment.Builder. */
fun InlineFragment(
    typename: String,
    possibleTypes: List<String>,
    selections: List<CompiledSelection>,
): CompiledFragment = CompiledFragment.Builder(typename, possibleTypes).selections(selections).build()
