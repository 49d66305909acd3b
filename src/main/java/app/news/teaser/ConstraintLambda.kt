/*
 * A ConstraintLayout constraint block that links the constrained element's start edge to its
 * parent's start edge.
 */
package app.news.teaser

import androidx.constraintlayout.compose.ConstrainScope

private class ConstraintLambda(private val variant: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }

    companion object {
        val Start = ConstraintLambda(0)
        val End = ConstraintLambda(1)
    }
}
