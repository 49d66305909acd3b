package text

/**
 * Appends the parts of a data class's toString.
 */
object StringBuilderHelper {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }
}
