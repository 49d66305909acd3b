/*
 * A plain holder for a key, optional items, selections and an optional label.
 */
package app.cache2

class Selection(
    val key: String,
    val items: List<*>?,
    val selections: List<*>,
    val label: String?,
)
