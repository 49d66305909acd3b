package app.util

/** No conditions, arguments or selections. */
val EmptyItems: List<Nothing> = emptyList()
