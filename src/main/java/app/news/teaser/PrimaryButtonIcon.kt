/*
 * Renders one of three decorative icons chosen by variant, each with a null content description;
 * any variant above 1 shows the ticket icon, turned 270 degrees and tinted with the primary
 * background color.
 */
package app.news.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.LocalAppColors

@Composable
internal fun PrimaryButtonIcon(variant: Int) {
    when (variant) {
        // Variant 0 draws a 24dp warning icon on the primary button background, with corners
        // rounded at 20 percent.
        0 -> Icon(
            painter = painterResource(R.drawable.ic_warning_with_line),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .background(LocalAppColors.current.button.primary.background, RoundedCornerShape(20)),
        )

        // Variant 1 keeps the icon's default size and tint.
        1 -> Icon(
            painter = painterResource(2131231092),
            contentDescription = null,
        )

        else -> Icon(
            painter = painterResource(R.drawable.ic_ticket_icon),
            contentDescription = null,
            modifier = Modifier.rotate(270f),
            tint = LocalAppColors.current.background.primary,
        )
    }
}
