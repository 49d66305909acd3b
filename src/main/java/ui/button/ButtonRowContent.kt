/*
 * Lays out three composables in a row scope in the order top, spacer, bottom, spacer, end. Each
 * spacer is sized by its own Float through UiUtils.showSpacedRow. When recomposition may skip and
 * nothing changed, it skips the whole group instead.
 */
package ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.util2.UiUtils

internal class ButtonRowContent(
    private val topContent: ComposableLambda,
    private val middleSpacing: Float,
    private val bottomContent: ComposableLambda,
    private val bottomSpacing: Float,
    private val endContent: ComposableLambda,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        comp: Composer,
        changed: Int
    ) {
        var flags = changed
        // Mask 6 holds scope's change bits; when the caller left them unset the composer compares
        // scope itself, setting 4 if it changed and 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if (comp.changed(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer may skip
        if ((flags and 0x13) == 18 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            // Mask 0xe keeps only scope's bits, so each slot learns whether scope changed but
            // never receives the force bit.
            val scopeFlags = flags and 0xe
            topContent(scope, comp, scopeFlags)
            UiUtils.showSpacedRow(
                comp,
                androidx.compose.foundation.layout.d_2.i(Modifier, middleSpacing)
            )
            bottomContent(scope, comp, scopeFlags)
            UiUtils.showSpacedRow(
                comp,
                androidx.compose.foundation.layout.d_2.i(Modifier, bottomSpacing)
            )
            endContent(scope, comp, scopeFlags)
        }
    }
}
