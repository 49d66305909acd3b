/*
 * Holds two composable lambdas with identical bodies, each emitting one Space built from d_2.e
 * with 28f; editing one leaves the other unchanged.
 */
package app.screens.team

import G.l
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import design.Space

// Full-line grid items holding a 28 high space
internal object MaxLineSpanItemContent {
    val DEFAULT_KIND: @Composable l.() -> Unit = {
        Space(d_2.e(f0.l.b, 28f))
    }

    val ALTERNATE_KIND: @Composable l.() -> Unit = {
        Space(d_2.e(f0.l.b, 28f))
    }
}
