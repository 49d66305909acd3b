/*
 * Draws a row of tabs as chips. TabsRow builds a TabRow whose indicator and tab content are
 * composable lambdas, and ActionChip draws one chip whose content is given the current density and
 * a width callback. TabsRow remembers one list of width entries and hands that same list to both
 * ListController and TabTitleList. Both functions follow the same pattern: they fill in the change
 * bits for each parameter, skip the body when nothing changed, and register a restart block that
 * repeats the call.
 */
package app.matchdetail2

import app.design.BrandColors
import app.filter.Modifier
import app.ui.lambdas.AppThemeTokens
import composable.ComposableLambdas
import functions.ClickCallback
import functions.ComposeLambda1
import graphics.Color2
import material.Chip
import material.TabRow
import platform.DensityLocals
import runtime.Composer
import runtime.ComposerEmpty
import snapshots.StateList
import unit.Density
import unit.FloatFormatter

object TabsLayout {
    val tabSpacing: Float = 2f

    @JvmStatic
    public fun TabsRow(
        tabs: List<*>,
        selectedIndex: Int,
        activeColor: Long,
        inactiveColor: Long,
        indicatorColor: Long,
        modifier: Modifier?,
        onTabSelected: ComposeLambda1,
        composer: Composer,
        flags: Int
    ) {
        // Each parameter has its own pair of change bits. tabs uses 2 and 4, selectedIndex uses 16
        // and 32, and so on up to onTabSelected, which uses 524288 and 1048576. A pair the caller
        // left at zero is filled in below: the higher bit when the composer reports a change, the
        // lower bit when it does not.
        composer.startRestartGroup(-1213145091)
        var changed = flags
        if ((flags and 6) == 0) {
            changed = changed or (if (composer.changedInstance(tabs)) 4 else 2)
        }
        if ((flags and 48) == 0) {
            changed = changed or (if (composer.changed(selectedIndex)) 32 else 16)
        }
        if ((flags and 384) == 0) {
            changed = changed or (if (composer.changed(activeColor)) 256 else 128)
        }
        if ((flags and 3072) == 0) {
            changed = changed or (if (composer.changed(inactiveColor)) 2048 else 1024)
        }
        if ((flags and 24576) == 0) {
            changed = changed or (if (composer.changed(indicatorColor)) 16384 else 8192)
        }
        if ((flags and 196608) == 0) {
            changed = changed or (if (composer.changed(modifier)) 131072 else 65536)
        }
        if ((flags and 1572864) == 0) {
            changed = changed or (if (composer.changedInstance(onTabSelected)) 1048576 else 524288)
        }
        // The mask keeps bit 0 and the lower bit of each of the seven pairs. If every parameter is
        // unchanged, changed is 2+16+128+1024+8192+65536+524288 = 599186, and the body is skipped
        // while the composer is skipping. If selectedIndex changed, its pair holds 32 instead of
        // 16, the masked value is 599170, and the row is drawn again.
        if ((changed and 599187) != 599186 || !composer.skipping) {
            composer.startReplaceableGroup(-1920736110)
            // One measured title width per tab, remembered across recompositions.
            var tabTitleTextWidthsPx = composer.rememberedValue()
            // A new list is built only when nothing is remembered at this position yet. Its length
            // is therefore the tab count seen on that first pass, and each entry starts at 0f.
            if (tabTitleTextWidthsPx == ComposerEmpty.Empty) {
                val widths = StateList<FloatFormatter>()
                tabTitleTextWidthsPx = widths
                val size = tabs.size
                for (index in 0 until size) {
                    widths.add(FloatFormatter(0f))
                }
                composer.updateRememberedValue(tabTitleTextWidthsPx)
            }
            val tabTitleTextWidths = tabTitleTextWidthsPx as StateList<FloatFormatter>
            // Closes the replaceable group opened above. This must happen before the row is
            // emitted so that the group holds only the remembered list.
            composer.end(false)
            // The row's flags reuse this call's bits. (changed shr 3) and 14 moves selectedIndex's
            // pair from 16 and 32 down to 2 and 4. (changed shr 12) and 112 moves modifier's pair
            // from 65536 and 131072 to 16 and 32. These match TabRow's first two parameters.
            TabRow.tabRow(
                selectedIndex,
                modifier,
                Color2.surface,
                (composer.consume(AppThemeTokens.getBrandColors) as BrandColors).neutral.shade,
                12,
                ComposableLambdas.composableLambda(2054782173, ListController(selectedIndex, tabTitleTextWidths, indicatorColor), composer),
                TabsSingletons.divider,
                ComposableLambdas.composableLambda(-2049462563, TabTitleList(tabs, selectedIndex, activeColor, inactiveColor, onTabSelected, tabTitleTextWidths), composer),
                composer,
                ((changed shr 3) and 14) or 14377344 or ((changed shr 12) and 112),
                0
            )
        } else {
            // No input changed and the composer allows skipping, so the earlier output is kept.
            composer.skipToGroupEnd()
        }
        // A non-null scope means this call can be recomposed on its own. Its block repeats TabsRow
        // with the same arguments and the flags as passed in, not the computed ones.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = TabRowContent(tabs, selectedIndex, activeColor, inactiveColor, indicatorColor, modifier, onTabSelected, flags)
        }
    }

    @JvmStatic
    public fun ActionChip(
        selected: Boolean,
        tabTitle: String?,
        activeColor: Long,
        inactiveColor: Long,
        onTabSelected: ClickCallback?,
        onTabTitleTextWidthMeasured: ComposeLambda1?,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(689714206)
        var changed = flags
        if ((flags and 6) == 0) {
            changed = changed or (if (composer.changed(selected)) 4 else 2)
        }
        if ((flags and 48) == 0) {
            changed = changed or (if (composer.changed(tabTitle)) 32 else 16)
        }
        if ((flags and 384) == 0) {
            changed = changed or (if (composer.changed(activeColor)) 256 else 128)
        }
        if ((flags and 3072) == 0) {
            changed = changed or (if (composer.changed(inactiveColor)) 2048 else 1024)
        }
        if ((flags and 24576) == 0) {
            changed = changed or (if (composer.changedInstance(onTabSelected)) 16384 else 8192)
        }
        if ((flags and 196608) == 0) {
            changed = changed or (if (composer.changedInstance(onTabTitleTextWidthMeasured)) 131072 else 65536)
        }
        // This uses the same skip rule as TabsRow but with six pairs. 74898 is
        // 2+16+128+1024+8192+65536, which is the value when every parameter is unchanged and bit 0
        // is clear.
        if ((changed and 74899) != 74898 || !composer.skipping) {
            // The density is read here and passed to ActionChipContent together with the width
            // callback.
            val density = composer.consume(DensityLocals.getDensity) as Density
            // (changed and 14) keeps selected in the first pair. (changed shr 9) and 112 moves
            // onTabSelected from 8192 and 16384 to 16 and 32. The two shl 12 terms move
            // activeColor from 128 and 256, and inactiveColor from 1024 and 2048, up twelve bits
            // to match their places among Chip's arguments.
            Chip.chip(
                selected,
                onTabSelected,
                null,
                false,
                ComposableLambdas.composableLambda(
                    -883802108,
                    ActionChipContent(selected, activeColor, inactiveColor, tabTitle, onTabTitleTextWidthMeasured, density),
                    composer
                ),
                null,
                activeColor,
                inactiveColor,
                null,
                composer,
                (changed and 14) or 24576 or ((changed shr 9) and 112) or ((changed shl 12) and 3670016) or ((changed shl 12) and 29360128)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        // As in TabsRow, the restart block repeats the call with the flags as first passed in.
        if (endRestartGroup != null) {
            endRestartGroup.block = TabTitleContent(selected, tabTitle, activeColor, inactiveColor, onTabSelected, onTabTitleTextWidthMeasured, flags)
        }
    }
}
