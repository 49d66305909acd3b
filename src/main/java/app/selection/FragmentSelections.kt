package app.selection

import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/** Builds the compiled selections of inline fragments and fragment spreads. */
object FragmentSelections {
    /**
     * A fragment on [typeCondition], applying to [beforeFragments] (its possible types) and
     * selecting [afterFragments]; [value] and [key] name the selections for the null check.
     */
    fun fragment(
        value: List<CompiledSelection>,
        key: String,
        typeCondition: String,
        beforeFragments: List<String>,
        afterFragments: List<CompiledSelection>,
    ): CompiledFragment {
        requireNotNull(value) { key }
        return CompiledFragment.Builder(typeCondition, beforeFragments).selections(afterFragments).build()
    }
}
