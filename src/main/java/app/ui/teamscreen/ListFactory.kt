/*
 * Builds read-only lists from varargs or from a single element.
 */
package app.ui.teamscreen

/** Read-only lists of the given elements. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()

    /**
     * Resolves to this object's vararg listOf, giving a one-element list.
     */
    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = listOf(element)
}
