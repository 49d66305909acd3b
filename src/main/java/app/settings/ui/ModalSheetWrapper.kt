/*
 * Renders ComposableUtils.bottomSheetActions with the captured callbacks, except when the third
 * argument's 0x11 bits equal 16 and c.A() returns true, in which case c.P() is called instead.
 */
package app.settings.ui

import app.match.ui3.ComposableUtils

class ModalSheetWrapper(
    val onDismissModalBottomSheet: () -> Unit,
    val onLogOutClicked: () -> Unit,
    val onDataPrivacySettingsClicked: () -> Unit,
    val onUrlClicked: (String) -> Unit,
    val showLogOut: Boolean
) : (Any, Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any, o3: Any): Any {
        o1 as E.A_2; val c = o2 as T.q_2
        @Suppress("U") val _uFlags = (o3 as Number).toInt()
        // Example: flags 17 give 17 and 0x11 = 17, not 16, so the actions render without asking
        // c.A(); flags 16 leave the choice to c.A().
        if ((_uFlags and 0x11) != 16 || !c.A()) {
            // The arguments go in a different order than the constructor's: showLogOut comes first
            // and the URL callback third, so changing either side must keep them matched.
            ComposableUtils.bottomSheetActions(showLogOut, onDismissModalBottomSheet, onUrlClicked, onLogOutClicked, onDataPrivacySettingsClicked, c, 0)
        } else {
            c.P()
        }
        return Unit
    }
}
