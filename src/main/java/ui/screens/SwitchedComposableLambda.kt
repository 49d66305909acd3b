/*
 * Renders one of two screens and picks it by kind. Kind 0 shows MatchUiUtils.OnboardingCard, and
 * any other kind shows ConsentScreen.ConsentContent. Each receives onEvent, padding and the
 * composer. The change flags come from the constructor, not the second argument, and are passed
 * through StateDefaults.updateChangedFlags with the lowest bit set.
 */
package ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import app.consent2.ConsentScreen
import app.matchui.MatchUiUtils
import app.ui.compose.ComposeLambda1
import app.ui.compose.ComposeLambda2
import app.ui.compose.StateDefaults

internal class SwitchedComposableLambda(
    private val onEvent: ComposeLambda1,
    private val padding: WindowInsets,
    private val changed: Int,
    private val kind: Int
) : ComposeLambda2 {

    override fun invoke(o1: Any, o2: Any): Any {
        val composer = o1 as Composer
        when (kind) {
            0 -> {
                // The second argument is ignored. The stored changed value, with bit 1 added, is
                // the only flag source for the child composable.
                val flags = StateDefaults.updateChangedFlags(changed or 1)
                MatchUiUtils.OnboardingCard(onEvent, padding, composer, flags)
            }
            else -> {
                val flags = StateDefaults.updateChangedFlags(changed or 1)
                // Any kind other than 0, not just 1, lands in this consent branch.
                ConsentScreen.ConsentContent(onEvent, padding, composer, flags)
            }
        }
        return Unit
    }
}
