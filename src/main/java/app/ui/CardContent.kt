/*
 * Lays out a card as a centred column of three parts: an image-and-title block from AppHelpers, a
 * divider in the theme's neutral divider tint, and then a labelled section that holds the slot
 * content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.club.model.Period
import app.util2.AppHelpers
import app.ui.lambdas.AppThemeTokens
import androidx.compose.material3.HorizontalDivider

@Composable
public fun CardContent(
    title: String,
    number: Int,
    period: Period,
    image: ImageSource,
    label: String?,
    eventSlotContent: SlotContent,
) {
    val color = AppThemeTokens.LocalAppTheme.current.tints.neutral.divider

    // The column adds only 12dp vertical padding and 12dp gaps. The two content children each add
    // their own 12dp horizontal padding, so the divider stretches the full width.
    Column(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppHelpers.renderImageTitle(
            title,
            number,
            period,
            image,
            Modifier.padding(horizontal = 12.dp),
        )
        HorizontalDivider(color = color)
        AppHelpers.renderSection(label, eventSlotContent, Modifier.padding(horizontal = 12.dp))
    }
}
