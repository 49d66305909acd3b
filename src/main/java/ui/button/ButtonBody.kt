/*
 * Holds every argument of one of three button composables, so the call can be run again as a
 * (Composer, Int) lambda when Compose recomposes it. Each secondary constructor fixes the variant
 * and maps its own parameter order onto the shared fields. invoke then switches on variant and
 * forwards the stored values, with refreshed change flags, to OutlinedButtonStyle,
 * shGradientTextLabelButton or VerticalButtonLayout. content changes type by variant, so the
 * constructors are the only place that keeps it matched to the cast in invoke.
 */
package ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui2.OutlinedButtonStyle
import app.ui2.VerticalButtonLayout
import app.ui2.shGradientTextLabelButton

internal class ButtonBody private constructor(
    private val variant: Int,
    // The label in variants 0 and 1, the trailing icon in variant 2
    private val content: Any,
    private val onClick: () -> Unit,
    // The trailing icon in variants 0 and 1, the text in variant 2
    private val slot: ComposableLambda,
    private val modifier: Modifier,
    private val elevationDp: Float,
    private val enabled: Boolean,
    private val shape: Shape,
    private val colors: ButtonColors,
    private val elevation: ButtonElevation?,
    private val border: BorderStroke?,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 1 takes the label String first and is drawn by shGradientTextLabelButton; its
     * leading String sets it apart from the other two overloads.
     */
    constructor(
        label: String,
        onClick: () -> Unit,
        trailingIcon: ComposableLambda,
        modifier: Modifier,
        elevationDp: Float,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        1, label, onClick, trailingIcon, modifier, elevationDp, enabled, shape, colors,
        elevation, border, contentPadding, interactionSource, changedFlags, defaultFlags
    )

    /**
     * Variant 2 stores the trailing icon in content and the text in slot, and VerticalButtonLayout
     * receives them back in the order text, then icon.
     */
    constructor(
        enabled: Boolean,
        elevationDp: Float,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        text: ComposableLambda,
        trailingIcon: ComposableLambda,
        onClick: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        2, trailingIcon, onClick, text, modifier, elevationDp, enabled, shape, colors,
        elevation, border, contentPadding, interactionSource, changedFlags, defaultFlags
    )

    /**
     * Variant 0 has the same parameter order as variant 2 but takes a String label, and that ninth
     * parameter's type is all that tells the two overloads apart.
     */
    constructor(
        enabled: Boolean,
        elevationDp: Float,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
        label: String,
        trailingIcon: ComposableLambda,
        onClick: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        0, label, onClick, trailingIcon, modifier, elevationDp, enabled, shape, colors,
        elevation, border, contentPadding, interactionSource, changedFlags, defaultFlags
    )

    override fun invoke(composer: Composer, unused: Int) {

        // The low bit 1 is set so the replayed call counts as forced and runs its body instead of
        // skipping; both flag words pass through updateChangedFlags before reuse.
        val flags = updateChangedFlags(changedFlags or 1)
        val defFlags = updateChangedFlags(defaultFlags)

        // Variants 0 and 1 cast content to String, and every other value falls to the else branch,
        // which casts it to ComposableLambda.
        when (variant) {

            0 -> {
                OutlinedButtonStyle(
                    elevationDp,
                    flags,
                    defFlags,
                    border,
                    interactionSource,
                    contentPadding,
                    onClick,
                    colors,
                    elevation,
                    composer,
                    slot,
                    modifier,
                    content as String,
                    shape,
                    enabled
                )
            }

            1 -> {
                shGradientTextLabelButton(
                    elevationDp,
                    flags,
                    defFlags,
                    border,
                    interactionSource,
                    contentPadding,
                    onClick,
                    colors,
                    elevation,
                    composer,
                    slot,
                    modifier,
                    content as String,
                    shape,
                    enabled
                )
            }

            else -> {
                // This callee takes its arguments in a different order from the other two: enabled
                // comes first, and composer and the two flag words come last.
                VerticalButtonLayout(
                    enabled,
                    elevationDp,
                    shape,
                    colors,
                    elevation,
                    border,
                    contentPadding,
                    interactionSource,
                    slot,
                    content as ComposableLambda,
                    onClick,
                    modifier,
                    composer,
                    flags,
                    defFlags
                )
            }
        }
    }
}
