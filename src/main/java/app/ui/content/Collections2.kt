/*
 * Three equivalent ways to copy elements into a new read-only list.
 */
package app.ui.content

/** Read-only lists of the given elements. */
object Collections2 {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()

    /**
     * Takes an array, so callers need no spread operator.
     */
    @JvmStatic
    fun <T> fromArray(elements: Array<out T>): List<T> = elements.toList()
}
