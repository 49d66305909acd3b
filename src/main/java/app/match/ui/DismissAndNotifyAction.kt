/*
 * Runs a stored action and then sends an event through onEvent: kind 0 sends ActionEvent.Dismiss,
 * any other kind sends MatchAnimationFinishedEvent. In both branches the action runs before the
 * event.
 */
package app.match.ui

import app.animation.MatchAnimationFinishedEvent
import app.pelnerio.ActionEvent

class DismissAndNotifyAction(
    private val action: () -> Unit,
    private val onEvent: (Any) -> Unit,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // action is onDismiss here
                action()
                onEvent(ActionEvent.Dismiss)
            }
            else -> {
                // action is onMatchAnimationFinished here
                action()
                onEvent(MatchAnimationFinishedEvent)
            }
        }
    }
}
