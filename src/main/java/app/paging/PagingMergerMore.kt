package app.paging

import app.pagination.GenerationalHint
import app.pagination.LoadType
import app.pagination.isPreferredOver

/** PagingMerger's hint mode: paging internals that no job reaches. */
class PagingMergerMore(private val owner: Any?) {
    private fun pickHint(previous: GenerationalHint, next: GenerationalHint): GenerationalHint {
        // Any non-zero mode requires owner to be a LoadType.
        val loadType = owner as LoadType
        // A newer generation always wins; within one generation the hints decide
        val preferNext =
            when {
                next.generation > previous.generation -> true
                next.generation < previous.generation -> false
                else -> next.hint.isPreferredOver(previous.hint, loadType)
            }
        return if (preferNext) next else previous
    }
}
