package app.ui.content

/** Read-only lists of the given elements. */
object CollectionFactory {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()
}
