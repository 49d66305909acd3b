package app.ui.content

/** No conditions, arguments or selections. */
object Absent {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
