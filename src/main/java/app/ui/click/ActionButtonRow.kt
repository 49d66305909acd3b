/*
 * Composable button content that draws FanShopButton when variant is 0 and ActionButton for any
 * other variant, handing both the same click handler and modifier.
 */
package app.ui.click

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.ActionButton
import app.ui.menu.FanShopButton

public class ActionButtonRow(
    public val onClick: (Any?) -> Unit,
    public val modifier: Modifier,
    public val changed: Int,
    public val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> FanShopButton(onClick, modifier)
            else -> ActionButton(onClick, modifier)
        }
    }
}
