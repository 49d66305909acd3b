/*
 * Renders one tab title by handing the selection state, title, both gradient colors and both
 * callbacks to ActionChip in the same order.
 */
package app.matchdetail2

import androidx.compose.runtime.Composable

@Composable
fun TabTitleContent(selected: Boolean, tabTitle: String, gradientStartColor: ULong, gradientEndColor: ULong, onTabSelected: () -> Unit, onTabTitleTextWidthMeasured: (Int) -> Unit) {
    ActionChip(
        selected,
        tabTitle,
        gradientStartColor,
        gradientEndColor,
        onTabSelected,
        onTabTitleTextWidthMeasured,
    )
}
