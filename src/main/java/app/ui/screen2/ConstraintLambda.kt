/*
 * Reusable constraint block that pins a composable's top edge to its parent's top edge.
 */
package app.ui.screen2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
