/*
 * Lays out the match biography header inside a caller's ConstraintLayout: a teams header, the main
 * match card and, when showPlayer is true, a tab row. All three share refs created in one call,
 * and the card's horizontal placement comes from TabIndicatorConstraints, so it depends on both
 * the teams header ref and the tab row ref. tabCount is passed on as the selected tab index, and
 * onTabSelected receives the tapped index.
 */
package app.matchdetail2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.match2.MatchDetail
import app.matchui.MatchCard
import app.teams2.TeamsHeader
import app.ui.lambdas.AppThemeTokens

@Composable
fun BiographyContent(
    layoutScope: ConstraintLayoutScope,
    match: MatchDetail,
    showPlayer: Boolean,
    tabCount: Int,
    onTabSelected: (Int) -> Unit
) {
    with(layoutScope) {
        val (teamCardRef, playerRef, tabsRef) = createRefs()

        TeamsHeader(
            match.info.homeTeam,
            match.info.awayTeam,
            Modifier.constrainAs(teamCardRef) {
                // Aligns the header's top with the card's top edge, and that edge sits outside the
                // card's 100.dp top padding.
                top.linkTo(playerRef.top)
            }
        )

        // Main match card
        MatchCard(
            match.matchStatus,
            match.info.competitionName,
            match.info.round,
            match.info.startDate,
            match.info.status,
            Modifier
                .fillMaxWidth()
                .constrainAs(
                    playerRef,
                    remember(teamCardRef, showPlayer, tabsRef) {
                        // remember keeps one constraint object for each combination of the two
                        // refs and showPlayer. When showPlayer is false, the card's start goes to
                        // the parent, so it never links to tabsRef, which then has no composable.
                        TabIndicatorConstraints(teamCardRef, showPlayer, tabsRef)
                    }
                )
                .padding(start = 16.dp, top = 100.dp, end = 16.dp),
            match.info.venue,
            match.info.kickoffTime,
            match.info.score,
        )

        // Tabs
        if (showPlayer) {
            TabsRow(
                match.tabs,
                selectedTabIndex = tabCount,
                gradientStartColor = AppThemeTokens.LocalColors.current.secondary.base.value,
                gradientEndColor = AppThemeTokens.LocalColors.current.secondary.base.value,
                indicatorColor = AppThemeTokens.LocalColors.current.tints.light.accent.value,
                modifier = Modifier.constrainAs(tabsRef) {
                    bottom.linkTo(parent.bottom)
                },
                onTabSelected = onTabSelected,
            )
        }
    }
}
