/*
 * Builds the rows of a dropdown menu inside a column scope, one DropdownMenuItem per string in
 * items. Kind 0 draws plain rows on the secondary background. Any other kind draws rows on the
 * primary background, each followed by a spacer and, except after the last row, a divider. Each
 * row's click action is a DropdownItemClick held in the composition, which passes the row index to
 * onItemSelected and then calls onDismiss. It is rebuilt only when the callbacks or the index
 * change.
 */
package app.teams2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.spacing.VerticalSpace
import app.theme.LocalThemeColors

@Suppress("UNCHECKED_CAST")
class DropdownMenuContent(
    items: ArrayList<String>,
    val onItemSelected: (Int) -> Unit,
    val onDismiss: () -> Unit,
    val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    val items: List<String> = items

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The whole body is skipped when the changed flags match the no-change pattern and
                // the composer allows skipping; otherwise every row is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Theme colors are read inside the loop, once per row, so a theme change
                    // reaches every item.
                    items.forEachIndexed { index, text ->
                        val modifier = Modifier.background(
                            composer.consume(LocalThemeColors).backgrounds.secondary,
                            RectangleShape,
                        )
                        // The label wraps DropdownItemText with variant 0, where the other kind
                        // uses variant 2.
                        val itemText = composableLambda(composer, 1236289044, true, DropdownItemText(text, 0))
                        composer.startReplaceGroup(1544129946)
                        // Kotlin's `or` does not short-circuit, so all three changed checks run
                        // and each records its current value for the next comparison.
                        val invalid = composer.changed(onItemSelected) or composer.changed(index) or
                            composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        // A new click action is made on first composition (empty slot) or when any
                        // input changed; otherwise the remembered instance is reused.
                        if (invalid || onClick == Composer.Empty) {
                            // Kind 0 makes the click pass this row's index to onItemSelected and
                            // then call onDismiss.
                            onClick = DropdownItemClick(onItemSelected, index, onDismiss, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        DropdownMenuItem(
                            itemText,
                            onClick as () -> Unit,
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Held in a local so the last-row check below uses the same list that is being
                    // iterated.
                    val list = items
                    list.forEachIndexed { index, text ->
                        val modifier = Modifier.background(
                            composer.consume(LocalThemeColors).backgrounds.primary,
                            RectangleShape,
                        )
                        val itemText = composableLambda(composer, 1159670210, true, DropdownItemText(text, 2))
                        composer.startReplaceGroup(-1246715919)
                        val invalid = composer.changed(onItemSelected) or composer.changed(index) or
                            composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            // Kind 1 follows the same click path in DropdownItemClick as kind 0.
                            onClick = DropdownItemClick(onItemSelected, index, onDismiss, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        DropdownMenuItem(
                            itemText,
                            onClick as () -> Unit,
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                        )
                        VerticalSpace(composer, androidx.compose.foundation.layout.d_2.e(Modifier, 8))
                        // The divider has its own replace group because some rows emit it and
                        // others do not. With three items, dividers follow rows 0 and 1 only.
                        composer.startReplaceGroup(1488707627)
                        // No divider after the last item.
                        if (index != list.lastIndex) {
                            HorizontalDivider(
                                null,
                                0.0F,
                                composer.consume(LocalThemeColors).strokes.divider.color,
                                composer,
                                0,
                                3,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
