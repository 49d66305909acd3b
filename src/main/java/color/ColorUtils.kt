package color

import androidx.compose.ui.graphics.Color

/**
 * Equality and text of colours held in their packed long form (Compose's Color value).
 */
object ColorUtils {
    /** Colours hold no mutable state. */
    @JvmField
    val stability = 0

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
