package app.store

import Jd.c_2
import kotlin.jvm.internal.Lambda

class IndexedItemLambda : Lambda<Any?>, c_2 {
    val kind: Int
    val mapper: c_2
    val items: List<Any?>

    /**
     * Arity 1 matches the single index argument that invoke takes.
     */
    constructor(kind: Int, mapper: c_2, items: List<Any?>) : super(1) {
        this.kind = kind
        this.mapper = mapper
        this.items = items
    }

    // Every kind maps the item at the given index through the mapper
    override fun invoke(number: Any?): Any? {
        // kind is unused. The index is truncated with toInt and must lie within items, or the
        // lookup throws.
        val key = items[(number as Number).toInt()]
        return mapper(key)
    }
}
