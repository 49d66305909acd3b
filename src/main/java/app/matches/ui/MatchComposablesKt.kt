/*
 * Renders one match card from a MatchUiState. MatchItem shows a logo while nothing is ready,
 * reports a fixed card height and starts the entry animation. MatchContent sends live matches to
 * liveMatchContent and every other status to MatchTeams. MatchTeams moves the two crests between a
 * collapsed offset and zero as expanded toggles, and fades in the middle info: MatchTimeInfo for
 * upcoming matches, MatchScoreHeader otherwise. Callers drive the animation only by flipping
 * expanded, and the end of the home crest's slide comes back through onMatchAnimationsFinished.
 */
package app.matches.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.club.R
import app.club.model.Match
import app.club.model.MatchStatus
import app.news.IdleState
import app.news.LiveMatchState
import app.news.LoadingState
import app.news.MatchUiState
import app.news.ReadyState
import app.ui.lambdas.AppThemeTokens
import app.ui2.GoalsScoredLabel
import app.ui2.MatchScore
import app.util2.formatTime
import app.paging.content.formatDateWithOptions
import app.timer.showCountdown
import app.category.liveMatchContent
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.TimeZone
import kotlinx.coroutines.launch

@Composable
fun MatchContent(match: Match, liveMatchState: LiveMatchState, expanded: Boolean, onMatchClick: () -> Unit, onSolvoLinClick: () -> Unit, onMatchAnimationsFinished: () -> Unit) {
    // Only the Live branch uses liveMatchState and onSolvoLinClick, and only the other branch uses
    // expanded.
    when (match.matchState) {
        MatchStatus.Live -> {
            liveMatchContent(
                match = match,
                liveMatchState = liveMatchState,
                onSolvoLinClick = onSolvoLinClick,
                onMatchClick = onMatchClick,
                onMatchAnimationsFinished = onMatchAnimationsFinished
            )
        }

        else -> {
            MatchTeams(match, expanded, onMatchClick, onMatchAnimationsFinished)
        }
    }
}

/**
 * Horizontal inset of the clickable row, also subtracted from the collapsed crest offsets so the
 * shifted crests line up with the padded content.
 */
val ContentPadding = 16.dp

@Composable
fun MatchScoreHeader(
    match: Match, modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        MatchDate(match.date)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Full-time goals go on either side and the half-time score goes in the middle; each
            // side label is drawn only when fullTimeMatchScore is non-null.
            match.fullTimeMatchScore?.let {
                GoalsScoredLabel(it.homeScore.toString())
            }

            // With no half-time score, the muted R.string.score text fills the middle slot
            // instead, so the row still has a centre element.
            match.halfTimeMatchScore?.let {
                MatchScore(
                    it.homeScore.toString(), it.awayScore.toString(), color = AppThemeTokens.colors.onPrimary, null
                )
            } ?: Text(
                stringResource(R.string.score), color = AppThemeTokens.colors.neutral.muted, textAlign = TextAlign.Center, style = AppThemeTokens.typography.headingXL
            )

            match.fullTimeMatchScore?.let {
                GoalsScoredLabel(it.awayScore.toString())
            }
        }
    }
}

/**
 * Heights handed to onMatchHeightMeasured by MatchItem: live cards report the taller value, all
 * other statuses this one.
 */
internal val DefaultMatchHeight = 294.dp

val LiveMatchHeight = 500.dp

@Composable
fun MatchTeams(
    match: Match, expanded: Boolean, onMatchClick: () -> Unit, onMatchAnimationsFinished: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val coroutineScope = rememberCoroutineScope()
    // When collapsed, the home crest is pushed right by half the free width minus the padding. On
    // a 400dp screen with an ItemHeight of 100dp that is (400 - 100) / 2 - 16 = 134dp; expanded
    // targets 0dp.
    val targetStartOffsetHome = if (expanded) 0.dp else (configuration.screenWidthDp.dp - ItemHeight) / 2 - ContentPadding
    // Only this animation has a finishedListener, so onMatchAnimationsFinished fires when the home
    // slide ends at 400ms. That is before the alpha fade, which has a 100ms delay and finishes at
    // 500ms.
    val homeOffset = animateDpAsState(
        targetValue = targetStartOffsetHome,
        animationSpec = tween(durationMillis = 400, easing = heroSpringSpec),
        label = "HomeTeamImageOffsetAnimation",
        finishedListener = {
            coroutineScope.launch {
                onMatchAnimationsFinished()
            }
        })

    // Mirror of the home offset: the same 134dp in the example, but negative, so the away crest
    // moves left by the same amount.
    val targetStartOffsetAway = if (expanded) 0.dp else -((configuration.screenWidthDp.dp - ItemHeight) / 2) + ContentPadding
    val awayOffset = animateDpAsState(
        targetValue = targetStartOffsetAway,
        animationSpec = tween(durationMillis = 400, easing = heroSpringSpec),
        label = "AwayTeamImageOffsetAnimation"
    )

    // Shared fade for the middle info and for any crest not given the opaque modifier; it starts
    // 100ms after the slide.
    val alphaAnimation = animateFloatAsState(
        targetValue = if (expanded) 1f else 0f, animationSpec = tween(durationMillis = 400, delayMillis = 100), label = "OtherTeamAlphaAnimation"
    )

    // The own club's team stays opaque and is drawn above the other team
    val isClubHomeTeam = com.bumptech.glide.d_2.v(match.homeTeam)
    // zIndex 2 against 1 keeps this crest on top where the two overlap in the collapsed state.
    val homeTeamModifier = if (isClubHomeTeam) {
        Modifier.zIndex(2f)
    } else {
        Modifier
            .zIndex(1f)
            .alpha(alphaAnimation.value)
    }

    val isClubAwayTeam = com.bumptech.glide.d_2.v(match.awayTeam)
    val awayTeamModifier = if (isClubAwayTeam) {
        Modifier.zIndex(2f)
    } else {
        Modifier
            .zIndex(1f)
            .alpha(alphaAnimation.value)
    }

    // Home maps to the top slot and away to the bottom slot of RenderTwoLines.
    RenderTwoLines(topTeamImageRes = match.homeTeam.teamImageUrl,
        bottomTeamImageRes = match.awayTeam.teamImageUrl,
        matchScore = {
            val infoModifier = Modifier.alpha(alphaAnimation.value)
            if (match.matchState == MatchStatus.Upcoming) {
                // Upcoming matches show the kickoff countdown or day count. Every other non-live
                // status shows the date and score header.
                MatchTimeInfo(match, infoModifier)
            } else {
                MatchScoreHeader(match, infoModifier)
            }
        },
        matchModifier = Modifier
            .fillMaxWidth(1f)
            .clickable {
                // The whole padded row is the click target. The padding is applied after
                // clickable, so the ripple area includes the inset.
                onMatchClick()
            }
            .padding(ContentPadding, 0.dp),
        topTeamModifier = homeTeamModifier.offset {
            IntOffset(homeOffset.value.roundToPx(), 0)
        },
        bottomTeamModifier = awayTeamModifier.offset {
            IntOffset(awayOffset.value.roundToPx(), 0)
        })
}

@Composable
fun MatchDate(date: LocalDate?) {
    // A null date renders nothing, leaving only the score row in the header.
    date?.let {
        Text(
            text = it.formatDateWithOptions(false, true, true, true, false, null, null),
            style = AppThemeTokens.typography.bodyMD.copy(
                color = AppThemeTokens.colors.primary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun MatchTimeInfo(
    match: Match, modifier: Modifier
) {
    // If either date or time is missing, the function returns before emitting anything, so the
    // slot stays empty.
    val localDate = match.date ?: return
    val localTime = match.time ?: return
    val kickOffTime = ZonedDateTime.of(localDate, localTime, ZoneId.of(TimeZone.getDefault().id))
    val now = ZonedDateTime.now()
    // toDays truncates toward zero. Kickoff 30 hours away gives 1 and shows the plural days label;
    // 23 hours away gives 0. A kickoff already passed gives 0 or less. Both of those cases take
    // the countdown branch.
    val diff = Duration.between(now, kickOffTime).toDays().toInt()
    val moreThanADay = diff >= 1

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        if (moreThanADay) {
            Text(
                text = LocalResources.current
                    .getQuantityString(R.plurals.days_until_match, diff, diff),
                style = AppThemeTokens.typography.bodyMD.copy(
                    color = AppThemeTokens.colors.primary,
                    fontWeight = FontWeight.Bold
                )
            )
        } else {
            // Rebuilds the same zoned kickoff time as kickOffTime before starting the countdown.
            val localDateTime =
                ZonedDateTime.of(localDate, localTime, ZoneId.of(TimeZone.getDefault().id))
            localDateTime.showCountdown()
        }
        // Always shown below the countdown or day count: the kickoff date formatted with
        // TextStyle.FULL, followed by the time from formatTime.
        val otherInfo = "${kickOffTime.toLocalDate().formatDateWithOptions(true, false, false, false, false, TextStyle.FULL, null)} ${localTime.formatTime()}"

        Text(
            text = otherInfo, color = AppThemeTokens.colors.neutral.muted, fontWeight = FontWeight.Bold, style = AppThemeTokens.typography.bodyMD
        )
    }
}

@Composable
fun MatchItem(
    matchState: MatchUiState,
    liveMatchState: LiveMatchState,
    expanded: Boolean,
    onMatchClicked: (Match, MatchStatus) -> Unit,
    onOpenSolvoLinClicked: (Match) -> Unit,
    onStartMatchAnimation: () -> Unit,
    onMatchHeightMeasured: (Dp) -> Unit,
    onMatchAnimationsFinished: () -> Unit
) {
    // Centres whichever content the state selects inside the full available space.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (matchState) {
            is ReadyState -> {
                // This runs during composition, so the height is reported again on every
                // recomposition in ReadyState, not once.
                onMatchHeightMeasured(
                    if (matchState.match.matchState == MatchStatus.Live) LiveMatchHeight
                    else DefaultMatchHeight
                )

                // Keyed on Unit, so onStartMatchAnimation runs once each time ReadyState enters
                // the composition, not when the match inside it changes.
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        onStartMatchAnimation()
                    }
                }

                MatchContent(
                    match = matchState.match,
                    liveMatchState = liveMatchState,
                    expanded = expanded,
                    onMatchClick = { onMatchClicked(matchState.match, matchState.match.matchState) },
                    onSolvoLinClick = { onOpenSolvoLinClicked(matchState.match) },
                    onMatchAnimationsFinished = onMatchAnimationsFinished
                )
            }
            LoadingState -> LoadingContent()
            IdleState -> {
                // IdleState shows the same logo as loading, and calls onMatchAnimationsFinished on
                // every composition of this branch.
                LoadingContent()
                onMatchAnimationsFinished()
            }
        }
    }
}

@Composable
fun LoadingContent() {
    // Club logo sized to ItemHeight, used as the placeholder for both LoadingState and IdleState.
    Image(
        painter = painterResource(R.drawable.club_logo),
        contentDescription = "FC Example",
        modifier = Modifier.size(ItemHeight)
    )
}
