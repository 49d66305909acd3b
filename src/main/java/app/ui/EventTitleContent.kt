/*
 * Calls AppHelpers.renderImageTitle, the same helper CardContent uses, but with a caller-supplied
 * modifier and three added Long values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.AppHelpers

@Composable
public fun EventTitleContent(
    title: String,
    number: Int,
    period: Period,
    image: ImageSource,
    modifier: Modifier,
    firstValue: Long,
    secondValue: Long,
    thirdValue: Long,
) {
    AppHelpers.renderImageTitle(title, number, period, image, modifier, firstValue, secondValue, thirdValue)
}
