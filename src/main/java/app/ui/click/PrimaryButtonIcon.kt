/*
 * Icon content for a row-based button: variant 0 draws a loading icon tinted with the neutral tint
 * color, and any other variant draws a forward arrow tinted with the primary secondary color. The
 * companion holds one shared instance per icon, so callers reuse these objects instead of creating
 * new ones.
 */
package app.ui.click

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.lambdas.AppThemeTokens

public class PrimaryButtonIcon(
    public val variant: Int,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        when (variant) {
            0 ->
                Icon(
                    painter = painterResource(R.drawable.ic_loading),
                    contentDescription = null,
                    tint = AppThemeTokens.colors.current.neutral.tints,
                )

            else ->
                Icon(
                    painter = painterResource(R.drawable.ic_fill_arrow_forward),
                    contentDescription = null,
                    tint = AppThemeTokens.colors.current.primary.secondary,
                )
        }
    }

    public companion object {
        @JvmField
        public val Loading: PrimaryButtonIcon = PrimaryButtonIcon(0)

        @JvmField
        public val ArrowForward: PrimaryButtonIcon = PrimaryButtonIcon(1)
    }
}
