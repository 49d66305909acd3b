/*
 * Builds the match sheet header with its tab row, and renders a live ticker state as either team
 * badges with a score or a clock or date line. showMatchSheet stacks a 50dp header Box above
 * showTabRow. In that Box the dismiss button, the caller's match slot and the audio player
 * overlap, each at its own alignment. The caller owns the selected tab index: a tap only reports
 * its index through onTabSelected, so the row changes only when the caller passes the new index
 * back. Each tab reports its measured label width into a list that showTabRow reads to size the
 * indicator.
 */
package app.match.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.audio.AudioPlayer
import app.club.model.FixtureState
import app.design.LocalAppBackgrounds
import app.design.LocalAppColors
import app.design.LocalAppTypography
import app.pelnerio.LiveAudioStreamState
import app.pelnerio.LiveMatchIdleState
import app.pelnerio.MatchContentState
import app.pelnerio.MatchErrorState
import app.pelnerio.TickerConfig
import app.match.tabs.MatchTab
import app.paging.content.formatDate
import app.ui.content.ActionButton
import app.ui.content.showLabel
import app.ui.image.TeamBadge
import app.ui.score.TextScore
import app.ui.widgets.PriceSection
import app.util.getPeriodLabel
import java.time.format.TextStyle

val strokeWidth = 2f

/**
 * Holds no state of its own: the selected tab and the audio stream state come from the caller, and
 * each user action in it goes back out through a callback.
 */
@Composable
fun showMatchSheet(
    onDismiss: () -> Unit,
    tabs: List<MatchTab>,
    restrictedTabs: List<MatchTab>,
    selectedMatchTabIndex: Int,
    liveAudioStreamState: LiveAudioStreamState,
    onTabSelected: (Int) -> Unit,
    selectedMatch: @Composable BoxScope.() -> Unit,
    onPlayLiveAudioStream: () -> Unit,
    onStopLiveAudioStream: () -> Unit,
    onErrorLiveAudioStream: (Throwable) -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalAppBackgrounds.current.panel)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Children of this Box overlap; selectedMatch runs with the BoxScope receiver, so it can
        // align itself within the same 50dp strip.
        Box(modifier = Modifier.fillMaxWidth().height(50.dp)) {
            // rotate comes after padding, so only the button inside the 16dp start inset is turned
            // 270 degrees about its own centre, and the inset itself stays on the left.
            ActionButton(
                onClick = onDismiss,
                tint = LocalAppColors.current.inverse.text.primary,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .rotate(270f)
                    .align(Alignment.CenterStart)
            )

            selectedMatch()

            AudioPlayer(
                state = liveAudioStreamState,
                play = onPlayLiveAudioStream,
                stop = onStopLiveAudioStream,
                onError = onErrorLiveAudioStream,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            )
        }

        showTabRow(tabs, restrictedTabs, selectedMatchTabIndex, onTabSelected)
    }
}

@Composable
fun showLiveMatchState(liveMatchState: TickerConfig, modifier: Modifier) {
    // The error state draws nothing and the idle state shows showLabel(); only MatchContentState
    // carries match data to display.
    when (liveMatchState) {
        is MatchErrorState -> {}
        is MatchContentState -> {

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val match = liveMatchState.liveMatch
                val home = match.homeTeam
                val away = match.awayTeam

                TeamBadge(home.teamImageUrl, home.name, modifier = Modifier.size(32.dp), contentScale = ContentScale.Fit)

                // Falls back to the half-time score while no total score is known
                (match.totalScore ?: match.halfTimeScore)?.let {
                    // Runs only when one of the two scores is present; otherwise the away badge
                    // follows the home badge directly, 8dp apart.
                    TextScore(
                        it.homeScore.toString(),
                        it.awayScore.toString(),
                        style = LocalAppTypography.current.score
                    )
                }

                TeamBadge(away.teamImageUrl, away.name, modifier = Modifier.size(32.dp), contentScale = ContentScale.Fit)
            }
        }
        LiveMatchIdleState -> {
            showLabel()
        }
    }
}

/**
 * Shows the running clock for a match in play and the start date otherwise, with the same error
 * and idle handling as showLiveMatchState.
 */
@Composable
fun showLiveMatchStatus(liveMatchState: TickerConfig, modifier: Modifier) {
    when (liveMatchState) {
        is MatchErrorState -> {}
        is MatchContentState -> {

            val match = liveMatchState.liveMatch

            // Only PLAYING counts as live; any other fixture state falls through to the start
            // date.
            if (match.matchStatus == FixtureState.PLAYING) {
                // getPeriodLabel builds the timestamp text from the current match time and the
                // period.
                PriceSection(
                    modifier = modifier,
                    timeStamp = getPeriodLabel(match.currentMatchTime, match.period)
                )
            } else {
                // Only the date part of the start date-time is passed in, so the kick-off time
                // never appears in this text.
                val dateText = formatDate(
                    match.matchStartDateTime.toLocalDate(),
                    true,
                    false,
                    false,
                    false,
                    true,
                    TextStyle.FULL,
                    null
                )
                // Bold is layered onto the theme's matchDate style with copy, which leaves its
                // other text attributes unchanged.
                Text(
                    text = dateText,
                    modifier = modifier,
                    color = LocalAppColors.current.text.primary,
                    style = LocalAppTypography.current.matchDate.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
        LiveMatchIdleState -> {
            showLabel()
        }
    }
}

/**
 * A tab that is found in restrictedMatchTabs by equality gets a lock icon, but it stays clickable
 * and reports its index like any other tab.
 */
@Composable
fun showTabRow(
    matchTabs: List<MatchTab>,
    restrictedMatchTabs: List<MatchTab>,
    selectedMatchTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Measured label width of each tab, used to size the indicator
    val tabWidths = remember(matchTabs) {
        // Keyed on matchTabs, so a new tab list discards the old measurements and starts with one
        // 0.dp entry per tab; until a tab's first layout reports its width, its indicator has zero
        // width.
        mutableStateListOf<Dp>().apply {
            repeat(matchTabs.size) { add(0.dp) }
        }
    }

    // selectedMatchTabIndex indexes both tabPositions and tabWidths, so it must lie within
    // matchTabs or the indicator lookup throws. The indicator first takes the selected tab's
    // offset and full width, then wrapContentWidth centres the measured width inside it: a 120dp
    // tab with an 80dp label row gets an 80dp indicator, inset 20dp on each side.
    ScrollableTabRow(
        selectedTabIndex = selectedMatchTabIndex,
        containerColor = Color.Transparent,
        contentColor = LocalAppColors.current.text.primary,
        edgePadding = 16.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedMatchTabIndex])
                    .wrapContentWidth()
                    .width(tabWidths[selectedMatchTabIndex])
            )
        },
        divider = {},
        tabs = {
            matchTabs.forEachIndexed { index, tab ->
                showAudioStreamCard(
                    selected = index == selectedMatchTabIndex,
                    label = stringResource(tab.mapToTitle()),
                    onClick = { onTabSelected(index) },
                    onWidthMeasured = { tabWidths[index] = it },
                    icon = if (tab in restrictedMatchTabs) Icons.Filled.Lock else null
                )
            }
        }
    )
}

/**
 * Draws one tab whose label row reports its width after layout, so the lock icon and its 4dp
 * spacer count toward the width that sizes the indicator.
 */
@Composable
fun showAudioStreamCard(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    onWidthMeasured: (Dp) -> Unit,
    icon: ImageVector?
) {
    // Read here so that the positioning callback can convert the row's pixel width to Dp.
    val density = LocalDensity.current

    Tab(
        selected = selected,
        onClick = onClick,
        text = {
            Row(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    onWidthMeasured(with(density) { coordinates.size.width.toDp() })
                }
            ) {
                // Selection changes both colour and weight: a selected label uses the primary text
                // colour in bold, and the others use the inverse secondary colour at the normal
                // tabLabel weight.
                Text(
                    text = label,
                    color = if (selected) LocalAppColors.current.text.primary else LocalAppColors.current.inverse.text.secondary,
                    style = if (selected) {
                        LocalAppTypography.current.tabLabel.copy(fontWeight = FontWeight.Bold)
                    } else {
                        LocalAppTypography.current.tabLabel
                    }
                )

                // The icon's tint follows the same selection rule as the label text.
                if (icon != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = icon,
                        contentDescription = stringResource(2131886214),
                        tint = if (selected) LocalAppColors.current.text.primary else LocalAppColors.current.inverse.text.secondary
                    )
                }
            }
        },
        selectedContentColor = LocalAppColors.current.accent.highlight,
        unselectedContentColor = LocalAppColors.current.text.secondary
    )
}

/**
 * The when is exhaustive over MatchTab, so a new tab value needs a string resource here before the
 * code compiles.
 */
fun MatchTab.mapToTitle(): Int =
    when (this) {
        MatchTab.MATCHCENTER -> R.string.match_label

        MatchTab.PLAYERRATINGS -> R.string.player_ratings_label

        MatchTab.LINEUPS -> R.string.lineups_label

        MatchTab.STATISTICS -> R.string.match_stats_label

        MatchTab.TIMELINE -> R.string.timeline_label
    }
