package app.ui.screen

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.club.model.Match
import app.content.model.ContentElement
import app.solvolin.event.SolvoLinItem
import app.navigation.navtype.CustomArgNavType
import app.navigation.types.NavTypes
import app.category.NewsSponsors
import app.navigation.SplashScreenDestination
import app.teamplayer.ui.TeamPlayerComposables
import app.ui.builder.BuilderScope
import app.ui.builder.PackedValue
import app.ui.layout.LayoutInfo
import app.ui.list.ListItem
import app.ui.sheet.SheetValue
import app.ui.toggle.ToggleState

/**
 * Shared body of small navigation and UI lambdas; [lambdaIndex] selects the body.
 */
class NavigationLambda(@JvmField val lambdaIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Several bodies are identical (0, 8, 15, 17 and 21; 2 and 4; 3 and 5). Editing one index
        // leaves the others as they are.
        when (lambdaIndex) {
            // Optional string argument, where a missing value arrives as null.
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            1 -> {
                value as BuilderScope
                val packed = TeamPlayerComposables.packedValueOf(BuilderScope.DEFAULT)
                return PackedValue(packed)
            }
            // Index 3 makes the popUpTo inclusive, so the splash entry itself is popped and not
            // only the entries above it.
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
            // Same as index 2, paired with index 5 for the inclusive pop.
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
            6 -> return (value as ContentElement).id
            7 -> {
                val builder = value as NavArgumentBuilder
                builder.type = CustomArgNavType
                builder.nullable = true
                return Unit
            }
            8 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            // Required string argument, not marked nullable.
            9 -> {
                (value as NavArgumentBuilder).type = NavTypes.STRING
                return Unit
            }
            10 -> return (value as ContentElement).id
            11 -> {
                value as NavOptionsBuilder
                return Unit
            }
            12 -> {
                value as NavOptionsBuilder
                return Unit
            }
            13 -> return (value as SolvoLinItem).key.toString()
            // Turns a Unicode code point into text. Code points above U+FFFF give a two-char
            // surrogate pair, and invalid ones throw IllegalArgumentException.
            14 -> return String(Character.toChars(value as Int))
            15 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            16 -> {
                (value as NavArgumentBuilder).type = NavTypes.STRING
                return Unit
            }
            17 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            18 -> {
                value as LayoutInfo
                return Unit
            }
            19 -> return value as ListItem
            20 -> return (value as Match).id
            21 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            // An absent flag reads as false rather than null.
            22 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.BOOLEAN
                builder.nullable = true
                builder.defaultValue = false
                return Unit
            }
            // The content is drawn first so the gradient lies on top of it.
            23 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                // Translucent gradient drawn over the content
                scope.drawRect(Brush.verticalGradient(listOf(Color(0x1A000F1E), Color(0x66000F1E))))
                return Unit
            }
            24 -> return (value as ContentElement).id
            // Restores state from a saved list whose first element is the Boolean; an empty list
            // throws.
            25 -> return ToggleState((value as List<*>)[0] as Boolean)
            // Int.MIN_VALUE negates to itself through overflow.
            26 -> return -(value as Int)
            27 -> {
                (value as GraphicsLayerScope).alpha = 0.99F
                return Unit
            }
            // The key is the element id, a fixed string for NewsSponsors, and an empty string for
            // anything else.
            28 -> return if (value is ContentElement) value.id else if (value is NewsSponsors) "newsSponsors" else ""
            else -> {
                value as SheetValue
                return true
            }
        }
    }
}
