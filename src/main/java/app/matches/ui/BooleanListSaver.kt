/*
 * Turns a ToggleState into its saveable form, a list that ListFactory.of builds from the state's
 * current value.
 */
package app.matches.ui

import androidx.compose.runtime.saveable.SaverScope
import app.ui.teamscreen.ListFactory

class BooleanListSaver : Function2<SaverScope, ToggleState, Any?> {

    override fun invoke(p1: SaverScope, p2: ToggleState): Any? =
        ListFactory.of(p2.state.value)
}
