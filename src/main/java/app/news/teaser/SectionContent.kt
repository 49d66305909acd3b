/*
 * Renders one full-width text block. Variant 0 shows plain text as a bold heading painted with the
 * primary gradient; any other variant parses the text as HTML and shows it in body style.
 */
package app.news.teaser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.design.LocalAppGradients
import app.design.LocalAppTypography
import app.parcel.AppUtils

@Composable
internal fun SectionContent(
    variant: Int,
    modifier: Modifier,
    text: String
) {
    when (variant) {
        0 -> {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().then(modifier),
                style = LocalAppTypography.current.headingMD.copy(
                    brush = LocalAppGradients.current.primary,
                    fontWeight = FontWeight.Bold,
                )
            )
        }

        else -> {
            Text(
                text = AppUtils.parseHtml(html = text),
                modifier = Modifier.fillMaxWidth().then(modifier),
                style = LocalAppTypography.current.bodyMD
            )
        }
    }
}
