/*
 * Draws two composables in a row scope with a spacer between them, sized by spacing, as a button's
 * inner content. Both branches of variant run the same steps: settle scope's change bits, skip the
 * group when allowed, or else draw leading, spacer and trailing. variant only picks which of the
 * two identical branches runs.
 */
package ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.util2.UiUtils

internal class ButtonSlot(
    private val leadingContent: ComposableLambda,
    private val spacing: Float,
    private val trailingContent: ComposableLambda,
    private val variant: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var flags = changed
        when (variant) {
            // Content of a Button
            0 -> {
                // If the caller left scope's bits (mask 6) unset, the composer compares scope,
                // giving 4 when it changed and 2 when it did not.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // Skip when nothing changed and the composer may skip
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only scope's bits under mask 0xe reach the two slots, so the force bit is
                    // not passed on.
                    val scopeFlags = flags and 0xe
                    leadingContent(scope, composer, scopeFlags)
                    UiUtils.showSpacedRow(composer, androidx.compose.foundation.layout.d_2.i(Modifier, spacing))
                    trailingContent(scope, composer, scopeFlags)
                }
            }
            // Content of a TextButton
            else -> {
                // Same steps as the Button branch, so an edit to one branch leaves the other
                // unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // Skip when nothing changed and the composer may skip
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scopeFlags = flags and 0xe
                    leadingContent(scope, composer, scopeFlags)
                    UiUtils.showSpacedRow(composer, androidx.compose.foundation.layout.d_2.i(Modifier, spacing))
                    trailingContent(scope, composer, scopeFlags)
                }
            }
        }
    }
}
