/*
 * Draws a floating button summarising the live match, or nothing when the state holds no match.
 */
package app.main

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color

/**
 * Shown only while there is a live match: its teams and score; a tap opens the live match sheet.
 */
@Composable
fun LiveMatchButton(liveMatchState: LiveMatchState, onClick: () -> Unit) {
    // Any other state, such as NoLiveMatch, returns before emitting UI, so no empty button takes
    // space.
    if (liveMatchState !is MatchContent) return
    val match = liveMatchState.liveMatch
    // A missing total score shows as -:-; a home score of 2 and an away score of 1 show as 2:1.
    val score = match.totalScore?.let { "${it.homeScore}:${it.awayScore}" } ?: "-:-"
    ExtendedFloatingActionButton(
        onClick = onClick,
        containerColor = AppThemeTokens.colors.primary.red500.color,
        contentColor = AppThemeTokens.colors.neutral.white.color,
        modifier = Modifier.semantics { contentDescription = "live match" },
    ) {
        Text("LIVE  ${match.homeTeam.shortName} $score ${match.awayTeam.shortName}")
    }
}
