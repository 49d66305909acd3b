/*
 * Renders the tab row by passing the tabs, the selected index, the packed ULong colors, the
 * modifier and the selection callback unchanged to TabsRow.
 */
package app.matchdetail2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.match2.MatchDetailTab

@Composable
fun TabRowContent(
    tabs: List<MatchDetailTab>,
    selectedTabIndex: Int,
    gradientStartColor: ULong,
    gradientEndColor: ULong,
    indicatorColor: ULong,
    modifier: Modifier,
    onTabSelected: (Int) -> Unit,
) {
    TabsRow(
        tabs,
        selectedTabIndex = selectedTabIndex,
        gradientStartColor = gradientStartColor,
        gradientEndColor = gradientEndColor,
        indicatorColor = indicatorColor,
        modifier = modifier,
        onTabSelected = onTabSelected,
    )
}
