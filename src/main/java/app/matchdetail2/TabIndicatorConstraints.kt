/*
 * Builds a reusable constraint block that ends a layout at the anchor's start and starts it either
 * at endAnchor's end or, when isStart is false, at the parent's start.
 */
package app.matchdetail2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TabIndicatorConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val isStart: Boolean,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(anchor.start)
            if (isStart) {
                start.linkTo(endAnchor.end)
            } else {
                start.linkTo(parent.start)
            }
        }
    }
}
