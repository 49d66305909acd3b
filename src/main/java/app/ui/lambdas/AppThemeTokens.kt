/*
 * Declares six static composition locals for the theme, and composable getters for five of them.
 * Each local's default throws, so a read without a provider fails at once instead of drawing with
 * made-up values.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.design.AppAlpha
import app.design.AppColors
import app.design.AppDimensions
import app.design.AppGradients
import app.design.AppShapes
import app.design.AppTypography

/**
 * The theme's values as composition locals, provided by ComposeHelper. Reading one outside the
 * theme throws.
 */
object AppThemeTokens {
    /**
     * A static local recomposes the whole provided subtree when its value changes, not just its
     * readers, which suits theme values that rarely change.
     */
    val LocalAppColors = staticCompositionLocalOf<AppColors> { missing("AppColors") }
    val LocalAppTypography = staticCompositionLocalOf<AppTypography> { missing("AppTypography") }
    val LocalAppShapes = staticCompositionLocalOf<AppShapes> { missing("AppShapes") }
    val LocalDimensions = staticCompositionLocalOf<AppDimensions> { missing("AppDimensions") }
    val LocalAppAlpha = staticCompositionLocalOf<AppAlpha> { missing("AppAlpha") }
    val LocalAppGradients = staticCompositionLocalOf<AppGradients> { missing("AppGradients") }

    /**
     * Returning Nothing lets one helper serve as the default of every local, whatever its type;
     * the message names the missing token.
     */
    private fun missing(name: String): Nothing = throw IllegalStateException("No $name definition provided")

    val colors: AppColors
        /**
         * ReadOnlyComposable marks the getter as a pure read, so calling it creates no composition
         * group.
         */
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current

    val dimensions: AppDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current

    val gradients: AppGradients
        @Composable @ReadOnlyComposable get() = LocalAppGradients.current
}

/** A colour of the palette, which holds them in Compose's packed form. */
val Long.color: Color get() = Color(toULong())
