/*
 * Stores the arguments for one icon list item and, each time it is invoked, passes them with its
 * first argument to ComposableUtils.iconListItem.
 */
package app.settings.ui

import app.match.ui3.ComposableUtils

class ActionButtonContent(
    val labelRes: Int,
    val iconRes: Int,
    val containerShape: L.d_2,
    val modifier: f0.o_2?,
    val elevation: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any): Any {
        o1 as T.q_2; @Suppress("U") val _uFlags = o2 as Int
        // Bit 1 is always forced on in changedFlags, so 6 reaches T.d_2.a0 as 7, while
        // defaultFlags goes through unchanged.
        ComposableUtils.iconListItem(labelRes, iconRes, containerShape, modifier, elevation, onClick, o1, T.d_2.a0(changedFlags or 1), defaultFlags)
        return Unit
    }
}
