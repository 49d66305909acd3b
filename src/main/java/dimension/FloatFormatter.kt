package dimension

import androidx.compose.ui.unit.Dp

/**
 * Equality and text of sizes held as plain floats (Compose's Dp value).
 */
object FloatFormatter {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun format(size: Float): String = Dp(size).toString()
}
