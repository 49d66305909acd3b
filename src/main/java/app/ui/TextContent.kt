/*
 * Renders a single string with a modifier, using a renderer chosen by the variant number.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news.teaser.SubtitleText
import app.news.teaser.UppercaseLabel
import app.util2.AppHelpers
import app.parcel.AppUtils
import app.ui.timer.TimerComponents
import app.ui.lambdas.TournamentText

@Composable
public fun TextContent(variant: Int, text: String, modifier: Modifier) {
    // Variants 0 through 6 each select their own renderer. Any other value, such as 7 or -1, falls
    // through to TimerComponents.showUppercaseLabel.
    when (variant) {
        0 -> AppHelpers.renderLabel(text, modifier)
        1 -> AppUtils.showImage(text, modifier)
        2 -> com.bumptech.glide.c_2.f(text, modifier)
        3 -> AppHelpers.renderCaption(text, modifier)
        4 -> TournamentText(text, modifier)
        5 -> SubtitleText(text, modifier)
        6 -> UppercaseLabel(text, modifier)
        else -> TimerComponents.showUppercaseLabel(text, modifier)
    }
}
