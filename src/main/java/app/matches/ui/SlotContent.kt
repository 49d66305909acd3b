/*
 * Provides three composable slots chosen by kind: a match list header, a round arrow icon on a
 * muted background, and a horizontal divider. Each branch casts its second and third arguments to
 * the Composer and the changed flags, and the first argument is never read. A branch skips its
 * body when the flags report no change and the composer is skipping. The companion holds the
 * shared instances for kinds 0, 1 and 2, and any kind other than 0 or 1 draws the divider.
 */
package app.matches.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.AppColors
import app.design.AppDimensions
import app.ui.lambdas.AppThemeTokens

class SlotContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> { // ITEM_HEADER
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The skip needs bit 0 clear and bit 16 set. For example, changed = 16 skips when
                // the composer is skipping, while 17 or 0 compose the header again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MatchListHeader(null, composer, 0)
                }
            }
            1 -> { // PRIMARY_BUTTON
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorsLocal = AppThemeTokens.colors
                    // Background comes before padding(4.dp), so the muted circle extends 4dp
                    // beyond the icon on every side.
                    val mod = Modifier
                        .background(
                            (composer.consume(colorsLocal) as AppColors).content.secondary.muted,
                            CircleShape,
                        )
                        .padding(4.dp)
                    // The icon tint is brand.contrast, read from the same colours local as the
                    // circle's muted background.
                    Icon(
                        painterResource(R.drawable.pfeil_rechts, composer, 0),
                        null,
                        mod,
                        (composer.consume(colorsLocal) as AppColors).brand.contrast,
                        composer,
                        48,
                        0,
                    )
                }
            }
            else -> { // MATCH_ITEM (2): divider between list items
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The vertical padding of spacing.large puts that spacing both above and below
                    // the line.
                    val color = (composer.consume(AppThemeTokens.colors) as AppColors).content.secondary.base
                    HorizontalDivider(
                        Modifier.padding(
                            vertical = (composer.consume(AppThemeTokens.dimensions) as AppDimensions).spacing.large,
                        ),
                        0.dp,
                        color,
                        composer,
                        0,
                        2,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Each instance holds only its kind, so one instance per kind can be shared by every list that
     * uses it.
     */
    companion object {
        val ITEM_HEADER = SlotContent(0)
        val PRIMARY_BUTTON = SlotContent(1)
        val MATCH_ITEM = SlotContent(2)
    }
}
