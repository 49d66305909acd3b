package app.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.DarkColors
import app.theme.DefaultPalette
import app.theme.ShapeDefaults
import app.theme.ThemeDefaults
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color

/**
 * The app's theme: `ComposeHelper(darkTheme) { content }` provides the palette, typography,
 * shapes, dimensions, alpha and gradients to the content, and a Material scheme in the same
 * colours for the Material components.
 */
object ComposeHelper {
    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable () -> Unit) {
        val colors = if (darkTheme) DarkColors.colors else app.theme.LightColors.colors
        val scheme = if (darkTheme) darkColorScheme() else lightColorScheme()
        CompositionLocalProvider(
            AppThemeTokens.LocalAppColors provides colors,
            AppThemeTokens.LocalAppTypography provides ThemeDefaults.typography,
            AppThemeTokens.LocalAppShapes provides ThemeDefaults.shapes,
            AppThemeTokens.LocalDimensions provides ShapeDefaults.dimensions,
            AppThemeTokens.LocalAppAlpha provides DefaultPalette.textSelectionAlpha,
            AppThemeTokens.LocalAppGradients provides ThemeDefaults.gradients,
        ) {
            MaterialTheme(
                colorScheme = scheme.copy(
                    primary = colors.primary.red500.color,
                    secondary = colors.primary.blue400.color,
                    background = colors.neutral.white.color,
                    surface = colors.neutral.white.color,
                    onSurface = colors.neutral.black.color,
                    secondaryContainer = colors.primary.red100.color,
                ),
                content = content,
            )
        }
    }
}

/** The palette of the current theme. */
val LocalAppTheme = AppThemeTokens.LocalAppColors
