/*
 * Stores the arguments of one TextLabelButton call, so it can be replayed as a (Composer, Int)
 * lambda when Compose recomposes it. Container and content colours are kept as Long values and
 * passed on unchanged. invoke forwards every field in its stored order and ignores its own Int
 * argument.
 */
package ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui2.TextLabelButton

internal class ButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val shape: Shape,
    private val containerColor: Long,
    private val contentColor: Long,
    private val elevation: ButtonElevation?,
    private val border: BorderStroke?,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // As in ButtonBody, the low bit of changedFlags is set so the replay runs as forced, and
        // both flag words go through updateChangedFlags.
        TextLabelButton(
            label,
            onClick,
            enabled,
            shape,
            containerColor,
            contentColor,
            elevation,
            border,
            contentPadding,
            interactionSource,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags)
        )
    }
}
