/*
 * Lets one class act as many small single-argument lambdas: each instance holds an index, and
 * invoke casts its argument to the receiver the chosen body expects, then returns Unit or a
 * computed value. Indices 2 and 4 configure a navigation call to pop back to the splash route.
 * Each passes a new instance with index 3 or 5 as the popUpTo block, which marks the pop
 * inclusive.
 */
package app.ui.screen

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.club.model.Match
import app.navigation.SplashScreenDestination

/**
 * Shared body of small navigation and UI lambdas; [lambdaIndex] selects the body.
 */
class NavigationLambda(@JvmField val lambdaIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Several bodies are identical (0, 8, 15, 17 and 21; 2 and 4; 3 and 5). Editing one index
        // leaves the others as they are. The lambdas that need types not built yet are in
        // NavigationLambdaMore.kt.
        when (lambdaIndex) {
            // With inclusive set by index 3, the splash destination itself leaves the back stack
            // along with everything above it, so Back cannot return to it.
            2 -> {
                (value as NavOptionsBuilder).popUpTo(
                    SplashScreenDestination.route,
                    NavigationLambda(3) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }
            3 -> {
                (value as PopUpToBuilder).inclusive = true
                return Unit
            }
            4 -> {
                (value as NavOptionsBuilder).popUpTo(
                    SplashScreenDestination.route,
                    NavigationLambda(5) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }
            5 -> {
                (value as PopUpToBuilder).inclusive = true
                return Unit
            }
            // Indices 11 and 12 only check that the receiver is a NavOptionsBuilder and change
            // nothing on it.
            11 -> {
                value as NavOptionsBuilder
                return Unit
            }
            12 -> {
                value as NavOptionsBuilder
                return Unit
            }
            // Turns a Unicode code point into text, e.g. 65 gives "A". A code point above 0xFFFF
            // gives a two-char surrogate pair, and an invalid one makes toChars throw
            // IllegalArgumentException.
            14 -> return String(Character.toChars(value as Int))
            20 -> return (value as Match).id
            23 -> {
                val scope = value as ContentDrawScope
                // The content is drawn before the rectangle so the overlay sits on top;
                // verticalGradient places the first color at the top and the second at the bottom.
                scope.drawContent()
                // Translucent gradient drawn over the content
                scope.drawRect(Brush.verticalGradient(listOf(Color(0x1A000F1E), Color(0x66000F1E))))
                return Unit
            }
            // Int.MIN_VALUE overflows and comes back unchanged.
            26 -> return -(value as Int)
            27 -> {
                (value as GraphicsLayerScope).alpha = 0.99F
                return Unit
            }
            else -> error("NavigationLambda $lambdaIndex is in NavigationLambdaMore.kt, out of the build")
        }
    }
}
