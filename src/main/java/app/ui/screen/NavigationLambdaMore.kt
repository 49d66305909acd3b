// Out of the build: the lambdas of NavigationLambda that no built code uses yet, moved here
// unchanged from NavigationLambda.kt (which keeps 2 to 5, 11, 12, 14, 20, 23, 26 and 27). They
// need types that are not built (nav types, content elements, list, sheet and toggle states).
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
 * Holds one function whose behaviour is fixed by lambdaIndex at construction. invoke casts its
 * argument to the type that index expects, so any other argument fails with ClassCastException.
 * Every index without its own branch, such as 2 to 5, 11 or 12, falls to the final case.
 */
class NavigationLambdaMore(@JvmField val lambdaIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The bodies of 0, 8, 15, 17 and 21 are the same: they declare a nullable string argument.
        // Indexes 9 and 16 set the string type without making it nullable. Every builder branch
        // returns Unit, so callers get no result from them.
        when (lambdaIndex) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            1 -> {
                value as BuilderScope
                // The scope argument is only cast and not read. The packed value is always built
                // from BuilderScope.DEFAULT.
                val packed = TeamPlayerComposables.packedValueOf(BuilderScope.DEFAULT)
                return PackedValue(packed)
            }
            // Indexes 6, 10 and 24 all return the element's id. Index 13 returns the item's key as
            // a string.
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
            9 -> {
                (value as NavArgumentBuilder).type = NavTypes.STRING
                return Unit
            }
            10 -> return (value as ContentElement).id
            13 -> return (value as SolvoLinItem).key.toString()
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
                // Only checks that the value is a LayoutInfo, then returns Unit.
                value as LayoutInfo
                return Unit
            }
            // Returns the same object, cast to ListItem.
            19 -> return value as ListItem
            21 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavTypes.STRING
                builder.nullable = true
                return Unit
            }
            22 -> {
                val builder = value as NavArgumentBuilder
                // The only Boolean argument here: nullable and false by default.
                builder.type = NavTypes.BOOLEAN
                builder.nullable = true
                builder.defaultValue = false
                return Unit
            }
            24 -> return (value as ContentElement).id
            // The first list element must be a Boolean. An empty list throws
            // IndexOutOfBoundsException.
            25 -> return ToggleState((value as List<*>)[0] as Boolean)
            // Any value that is neither a ContentElement nor a NewsSponsors gives the empty
            // string, including null.
            28 -> return if (value is ContentElement) value.id else if (value is NewsSponsors) "newsSponsors" else ""
            else -> {
                // Every index not listed above must receive a SheetValue and always answers true.
                value as SheetValue
                return true
            }
        }
    }
}
