/*
 * Holds a store page's content elements, any of which may be null.
 */
package app.store2

data class StorePage(val contentElements: List<Any?>)
