/*
 * Hands every argument unchanged to AppHelpers.renderTitleSection, which takes period before
 * number, unlike CardContent's own parameter order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.club.model.Period
import app.util2.AppHelpers

@Composable
public fun EventSlotContent(
    title: String,
    period: Period,
    number: Int,
    image: ImageSource,
    eventSlotContent: SlotContent,
    modifier: Modifier,
    label: String?,
) {
    AppHelpers.renderTitleSection(title, period, number, image, eventSlotContent, modifier, label)
}
