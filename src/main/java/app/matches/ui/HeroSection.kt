package app.matches.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import app.R
import app.display.LocalAppColors
import app.display.LocalAppGradients
import app.news.LiveMatchState
import app.news.LoadingState
import app.club.model.Match
import app.tabs.TabsLayoutIcon
import app.ui.util.pxToDp

// Easing of the slide-in of the tab row.
val heroSpringSpec = CubicBezierEasing(0.275f, 0.01f, 0.0f, 1.0f)

/**
 * Composable function that renders a hero section content.
 *
 * This function displays a hero section that contains the tabs and a match item. The hero section
 * height animates to [liveMatchHeight] in the [expanded] state and to the window height otherwise.
 *
 * @param isLive Passed on to the match item.
 * @param expanded If true, the hero section is displayed in an expanded state.
 * @param selectedTab Index of the currently selected tab.
 * @param tabs A List with the different tabs to display.
 * @param matchState State representing the match data to display.
 * @param onServicesClicked Callback function called when the services button is clicked.
 * @param liveMatchState State representing the shown live ticker match.
 * @param liveMatchHeight The height of the live match ticker in case of an expanded state.
 * @param contentPaddingValues The padding values to apply to the hero section.
 * @param onTabClicked Callback function called when a tab is clicked.
 * @param onMatchClicked Callback function called when a match is clicked.
 * @param onOpenSolvoLinClicked Callback function called when the full screen live ticker is opened from a live match.
 * @param onMatchAnimationFinished Callback function called when the match animation finishes.
 * @param onStartMatchAnimation Callback function called when the match animation starts.
 * @param onMatchHeightMeasured Callback function called when the match height is measured.
 * @param modifier Modifier for the hero section content.
 */
@Composable
internal fun renderHeroSection(
    isLive: Boolean,
    expanded: Boolean,
    selectedTab: Int,
    tabs: List<TabsLayoutIcon>,
    matchState: LoadingState,
    onServicesClicked: () -> Unit,
    liveMatchState: LiveMatchState,
    liveMatchHeight: Float,
    contentPaddingValues: PaddingValues,
    onTabClicked: (TabsLayoutIcon) -> Unit,
    onMatchClicked: (Match, Int) -> Unit,
    onOpenSolvoLinClicked: (String) -> Unit,
    onMatchAnimationFinished: () -> Unit,
    onStartMatchAnimation: () -> Unit,
    onMatchHeightMeasured: (Int) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // remember has no key, so the window height is read once and kept across recompositions; a
    // later window size change is not picked up while this stays composed.
    val screenHeight = remember { context.windowHeight() }
    // Window bounds come in pixels; converting here keeps both height targets in dp.
    val screenHeightDp = screenHeight.pxToDp()
    // liveMatchHeight is used as dp without conversion, so callers must pass a dp value; when
    // collapsed the section fills the whole window height.
    val targetHeight = if (expanded) liveMatchHeight.dp else screenHeightDp

    // A damping ratio of 1f gives no overshoot, so the height never passes its target; 200f equals
    // Spring.StiffnessLow.
    val animatedHeight by animateDpAsState(
        targetValue = targetHeight,
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
        label = "NewsOverviewHeroSectionHeightAnimation"
    )
    // Height comes before background so the gradient fills the animated height, and padding comes
    // after it so the gradient also covers the padded area.
    Column(
        modifier = modifier
            .height(animatedHeight)
            .background(LocalAppGradients.current.heroBackground)
            .padding(contentPaddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        renderTabs(
            onServicesClicked = onServicesClicked,
            selectedTab = selectedTab,
            tabs = tabs,
            isExpanded = expanded,
            onTabClicked = onTabClicked
        )
        // The match item's expanded flag follows isLive, not this section's expanded state.
        MatchItem(
            matchState = matchState,
            liveMatchState = liveMatchState,
            expanded = isLive,
            onMatchClicked = onMatchClicked,
            onOpenSolvoLinClicked = onOpenSolvoLinClicked,
            onStartMatchAnimation = onStartMatchAnimation,
            onMatchHeightMeasured = onMatchHeightMeasured,
            onMatchAnimationsFinished = onMatchAnimationFinished,
        )
        // With Arrangement.Top this strip sits right under the match item, not at the section's
        // bottom edge.
        Spacer(
            Modifier.fillMaxWidth().height(20.dp).background(
                LocalAppColors.current.surface.primary,
                RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            )
        )
    }
}

/**
 * Composable function that renders the tabs for the hero section.
 *
 * This function displays a row with the services button and the list of tabs. Each tab can be
 * clicked to trigger [onTabClicked]. The row slides in from the top while [isExpanded] is true.
 *
 * @param onServicesClicked Callback function called when the services button is clicked.
 * @param selectedTab Index of the currently selected tab.
 * @param onTabClicked Callback function called when a tab is clicked.
 * @param isExpanded If false, the tabs are not displayed.
 * @param tabs A List with the different tabs to display.
 */
@Composable
internal fun renderTabs(
    onServicesClicked: () -> Unit,
    selectedTab: Int,
    onTabClicked: (TabsLayoutIcon) -> Unit,
    isExpanded: Boolean,
    tabs: List<TabsLayoutIcon>
) {
    // Only the enter transition is set here; hiding uses the AnimatedVisibility default exit.
    AnimatedVisibility(
        visible = isExpanded,
        modifier = Modifier.padding(top = 16.dp),
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 400, easing = heroSpringSpec),
            initialOffsetY = { -it }
        )
    ) {
        // Box stacks the icon button over the end of the full-width row, so a long tab row can run
        // beneath it.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {

                // Highlighting compares list positions; a selectedTab outside the list highlights
                // no tab, while a click reports the tab itself.
                tabs.forEachIndexed { index, tab ->
                    val selected = index == selectedTab

                    Text(
                        text = stringResource(tab.getLabelResId()),
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable { onTabClicked(tab) }.padding(bottom = 10.dp)
                    )
                }
            }
            IconButton(
                onClick = onServicesClicked,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }
    }
}

/**
 * A when used as an expression with no else must cover every entry, so a new TabsLayoutIcon entry
 * will not compile until it gets a label here.
 */
fun TabsLayoutIcon.getLabelResId(): Int =
        when (this) {
            TabsLayoutIcon.Recent -> R.string.news_recent_item_name
            TabsLayoutIcon.Regional -> R.string.news_regional_item_name
            TabsLayoutIcon.Shedule -> R.string.recent_fixturescheduler_item_name
            TabsLayoutIcon.Ranking -> R.string.recent_ranking_item_name
            TabsLayoutIcon.Table -> R.string.news_segment_recent_statistics
            TabsLayoutIcon.Team -> R.string.recent_teams_item_name
        }

/**
 * These are the whole window bounds in pixels, not the space left after insets; in multi-window
 * mode this is the window, not the screen.
 */
private fun Context.windowHeight(): Int =
    WindowMetricsCalculator.getOrCreate()
        .computeCurrentWindowMetrics(this)
        .bounds.height()
