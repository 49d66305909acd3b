package app.model

import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Wraps a compiled type as non-null or as a list. */
object TypeWrappers {
    fun nonNull(type: CompiledType) = type.notNull()

    fun notNull(type: CompiledType) = type.notNull()

    fun list(type: CompiledType) = type.list()
}
