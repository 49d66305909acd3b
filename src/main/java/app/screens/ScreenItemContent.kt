/*
 * Lazy-list item content where variant picks one fixed element: StatsLabels.title, a 12dp or 4dp
 * spacer, a loading indicator, or the footer. The companion holds one shared instance per variant,
 * so item slots reuse these objects and never build new ones.
 */
package app.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.match.ui3.ComposableUtils
import app.ui.common.FooterViews
import app.ui.teamscreen.StatsLabels
import app.ui2.SharedComposables

class ScreenItemContent(val variant: Int) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Variants 3 and 4 render the same 4dp spacer. Any value outside 0 to 4 draws the
            // footer.
            when (variant) {
                0 -> StatsLabels.title(0, composer)
                1 -> SharedComposables.spacer(composer, Modifier.height(12.dp))
                2 -> ComposableUtils.loadingIndicator(null, composer, 0, 1)
                3 -> SharedComposables.spacer(composer, Modifier.height(4.dp))
                4 -> SharedComposables.spacer(composer, Modifier.height(4.dp))
                else -> FooterViews.footer(null, composer, 0)
            }
        }
    }

    /**
     * The six instances map to variants 0 to 5. FooterItem's 5 reaches the else branch.
     */
    companion object {
        @JvmField
        val TitleItem = ScreenItemContent(0)

        @JvmField
        val SpacerItem12 = ScreenItemContent(1)

        @JvmField
        val ProgressItem = ScreenItemContent(2)

        @JvmField
        val SpacerItem4 = ScreenItemContent(3)

        @JvmField
        val ListSpacerItem = ScreenItemContent(4)

        @JvmField
        val FooterItem = ScreenItemContent(5)
    }
}
