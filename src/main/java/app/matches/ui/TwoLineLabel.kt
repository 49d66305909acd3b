package app.matches.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.lambdas.AppThemeTokens
import app.ui.timer.VideoComposables

/**
 * Both team headers get this height, so the two lines always match.
 */
val ItemHeight: Float = 82f

/**
 * Renders two lines of text with [contentSlot] placed between them.
 *
 * @param firstTitle text of the first line
 * @param secondTitle text of the second line
 * @param contentSlot content shown between the two lines
 * @param modifier applied to the outer container
 * @param id_first optional [Modifier] for the first line
 * @param id_second optional [Modifier] for the second line
 * @param won secondary text of the first line
 * @param handleTabClick secondary text of the second line
 */
@Composable
fun TwoLineLabel(
    firstTitle: String,
    secondTitle: String,
    contentSlot: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    id_first: Modifier = Modifier,
    id_second: Modifier = Modifier,
    won: String = "",
    handleTabClick: String = ""
) {
    // spacedBy puts 12 dp between every child, including each item the slot emits.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val dividerHeight: Float = ItemHeight
        // Read once so both lines use the same theme colour.
        val color: Color = AppThemeTokens.LocalAppColors.current.primary.argb
        // Both headers take weight 1 with fill, so they split the column's leftover height equally
        // around the slot.
        VideoComposables.teamHeader(
            firstTitle,
            won,
            color,
            id_first.weight(1f, true),
            dividerHeight,
            null
        )
        contentSlot()
        VideoComposables.teamHeader(
            secondTitle,
            handleTabClick,
            color,
            id_second.weight(1f, true),
            dividerHeight,
            null
        )
    }
}
