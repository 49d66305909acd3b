/*
 * Renders one tab chip of a lazy list. It is invoked with the item scope, position, composer and
 * changed flags. It looks up items[index], marks the item selected when its id equals
 * selectedIndex, and draws a ChipButton whose click reports that item to onItemClicked. Before
 * composing, it fills in missing change bits for the scope and the index, and it skips the whole
 * item when both are unchanged and the composer is skipping. Colours and the outline value switch
 * on selection, and each theme read sits in its own replace group.
 */
package app.matches.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.category.CategoryItem
import app.design.AppColors
import app.design.AppDimensions
import app.design.ContentColors
import app.ticker.TickerMappers
import app.ui.lambdas.AppThemeTokens
import app.ui.util.ViewProperty
import app.ui2.ChipButton

class TabItemContent(
    val selectedIndex: Int,
    val onItemClicked: Function1<CategoryItem, Unit>,
    val items: List<CategoryItem>,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any {
        val itemScope = a
        val index = (b as Number).toInt()
        val composer = c as Composer
        val flags = (d as Number).toInt()

        // When the caller left the scope's bits (mask 6) empty, the scope is compared against the
        // slot table and 4 (changed) or 2 (unchanged) is added. A value the caller supplied is
        // kept as it is.
        val flags2 = if ((flags and 6) == 0) {
            val composed = if (composer.changed(itemScope)) 4 else 2
            flags or composed
        } else {
            flags
        }

        // The index is handled the same way in the next bit range: 32 when changed, 16 when
        // unchanged, and the caller's bits are kept if present.
        val flags3 = if ((flags2 and 0x30) == 0) {
            val composed = if (composer.changed(index)) 32 else 16
            flags2 or composed
        } else {
            flags2
        }

        // For example, caller flags of 128 with both comparisons unchanged give 128 | 2 | 16 =
        // 146, which passes the 0x93 mask, so a skipping composer jumps over the item. Any changed
        // input adds 4 or 32 and fails the test.
        if ((flags3 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within items, so the lazy list's item count has to come from this
            // same list.
            val categoryItem = items[index]
            composer.startReplaceGroup(1949736424)
            // Selection compares the item's id, not its position. With selectedIndex 3, the chip
            // whose id is 3 is highlighted wherever it sits in the list.
            val isSelected = categoryItem.id == selectedIndex
            val displayText = ViewProperty.resolve(
                tabLabel(categoryItem),
                composer,
            )
            composer.startReplaceGroup(-214194881)
            // The click lambda is remembered and rebuilt only when onItemClicked or the item
            // changes, so ChipButton keeps receiving the same instance between recompositions.
            val clickChanged = composer.changed(onItemClicked) or composer.changed(categoryItem)
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === Composer.Empty) {
                rememberedClick = { onItemClicked.invoke(categoryItem) }
                composer.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val handleClick = rememberedClick as () -> Unit
            composer.endReplaceGroup()
            // A selected chip uses surface.tone on brand.main, and an unselected chip uses
            // content.primary.base on surface.tone.
            val contentColor = if (isSelected) {
                composer.startReplaceGroup(1950044315)
                val color = (composer.consume(AppThemeTokens.colors) as AppColors).surface.tone
                composer.endReplaceGroup()
                color
            } else {
                composer.startReplaceGroup(1950142771)
                val color = (composer.consume(AppThemeTokens.colors) as AppColors).content.primary.base
                composer.endReplaceGroup()
                color
            }
            val containerColor = if (isSelected) {
                composer.startReplaceGroup(1950306234)
                val color = (composer.consume(AppThemeTokens.colors) as AppColors).brand.main
                composer.endReplaceGroup()
                color
            } else {
                composer.startReplaceGroup(1950405403)
                val color = (composer.consume(AppThemeTokens.colors) as AppColors).surface.tone
                composer.endReplaceGroup()
                color
            }
            composer.startReplaceGroup(1984797680)
            val colors = ContentColors(contentColor, containerColor)
            composer.endReplaceGroup()
            composer.startReplaceGroup(-214173280)
            // A selected chip passes null here. Otherwise the value comes from
            // TickerMappers.createFloatColor with 1f and content.primary.base, the same pairing
            // AnimatedMatchContent uses for its button border.
            val tintColor = if (isSelected) {
                null
            } else {
                TickerMappers.createFloatColor(1f, (composer.consume(AppThemeTokens.colors) as AppColors).content.primary.base)
            }
            composer.endReplaceGroup()
            val dims = AppThemeTokens.dimensions
            val vertical = (composer.consume(dims) as AppDimensions).spacing.small
            val horizontal = (composer.consume(dims) as AppDimensions).spacing.large
            // This gives spacing.large on the left and right and spacing.small on the top and
            // bottom.
            val contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical)
            ChipButton(
                displayText,
                handleClick,
                null,
                false,
                null,
                colors,
                null,
                tintColor,
                contentPadding,
                null,
                composer,
                0,
                604,
            )
            // Closes the item's outer group opened before the selection check, so every nested
            // group above must already be closed.
            composer.endReplaceGroup()
        }
        return Unit
    }
}
