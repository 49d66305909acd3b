/*
 * Captures the sheet state, a visibility flag and four callbacks, then forwards them unchanged
 * with its first argument to ComposableUtils.settingsBottomSheet each time it is invoked.
 */
package app.settings.ui

import app.match.ui3.ComposableUtils

class ModalSheetContent(
    val sheetState: R.U1_2,
    val isVisible: Boolean,
    val onDismissModalBottomSheet: () -> Unit,
    val onUrlClicked: (String) -> Unit,
    val onLogOutClicked: () -> Unit,
    val onDataPrivacySettingsClicked: () -> Unit,
    val modifier: f0.o_2?,
    val changedFlags: Int
) : (Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any): Any {
        // The casts throw ClassCastException unless the first argument is a T.q_2 and the second
        // an Int.
        o1 as T.q_2; @Suppress("U") val _uFlags = o2 as Int
        ComposableUtils.settingsBottomSheet(
            sheetState, isVisible, onDismissModalBottomSheet, onUrlClicked,
            onLogOutClicked, onDataPrivacySettingsClicked, modifier, o1,
            T.d_2.a0(changedFlags or 1)
        )
        return Unit
    }
}
