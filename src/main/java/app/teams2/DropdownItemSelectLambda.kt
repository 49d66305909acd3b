/*
 * Composable body that draws a dropdown menu from stored arguments. Kind 0 uses IndexDropdownMenu
 * and any other kind uses TextDropdownMenu, each with the same expanded flag, items, callbacks and
 * modifier. The incoming changed value is not used: the stored flags, with the low bit set, are
 * passed on through updateChangedFlags.
 */
package app.teams2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util.IndexDropdownMenu
import app.widgets.TextDropdownMenu

class DropdownItemSelectLambda(
    val expanded: Boolean,
    items: ArrayList<String>,
    val onItemSelected: (Int) -> Unit,
    val modifier: Modifier,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Kept as a List but cast back to ArrayList when drawn, so both menus receive the ArrayList
     * given to the constructor.
     */
    val items: List<String> = items

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> IndexDropdownMenu(
                expanded,
                items as ArrayList<String>,
                onItemSelected,
                modifier,
                onDismiss,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> TextDropdownMenu(
                expanded,
                items as ArrayList<String>,
                onItemSelected,
                modifier,
                onDismiss,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
