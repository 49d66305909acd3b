/*
 * Forwards a title, a Long value and a modifier unchanged to AppHelpers.renderTextStyled.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.AppHelpers

@Composable
public fun TitleContent(title: String, value: Long, modifier: Modifier) {
    AppHelpers.renderTextStyled(title, value, modifier)
}
