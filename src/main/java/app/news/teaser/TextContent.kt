/*
 * Passes a label's text, its optional leading and trailing icon ids, and its colors straight
 * through to UiUtils.showLabel.
 */
package app.news.teaser

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.util2.UiUtils

@Composable
private fun TextContent(
    text: String,
    modifier: Modifier,
    leadingIcon: Int?,
    trailingIcon: Int?,
    textColor: Color,
    iconColor: Color,
) {
    UiUtils.showLabel(text, modifier, leadingIcon, trailingIcon, textColor, iconColor)
}
