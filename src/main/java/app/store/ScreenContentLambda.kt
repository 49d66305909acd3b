/*
 * Composes the store screen for uiState: kind 0 shows the normal state through showStoreState, and
 * any other kind shows the error view through showStoreError, both receiving onEvent.
 */
package app.store

import Jd.c_2
import Jd.e_2
import T.q_2
import app.stores.state.ScreenUiState
import app.ui.util3.ViewUtils

class ScreenContentLambda : e_2 {
    val kind: Int
    val uiState: ScreenUiState
    val onEvent: c_2
    val changed: Int

    constructor(uiState: ScreenUiState, onEvent: c_2, changed: Int, kind: Int) {
        this.kind = kind
        this.uiState = uiState
        this.onEvent = onEvent
        this.changed = changed
    }

    override operator fun invoke(composer: Any?, flags: Any?): Any? {
        val q = composer as q_2
        flags as Int
        when (kind) {
            // changed is ORed with 1 before it goes to T.d_2.a0, so its lowest bit is always set;
            // flags is only cast and never read.
            0 -> ViewUtils.showStoreState(uiState, onEvent, q, T.d_2.a0(changed or 1))
            else -> ViewUtils.showStoreError(uiState, onEvent, q, T.d_2.a0(changed or 1))
        }
        return Unit
    }
}
