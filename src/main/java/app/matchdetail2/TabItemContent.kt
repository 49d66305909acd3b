/*
 * Renders the match header content for the first lazy list item. It passes the DetailContent state
 * to BuildContent and turns BuildContent's callbacks into MatchDetailEvent values sent through
 * onEvent.
 */
package app.matchdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.content.Context
import match.detail2.DetailContent
import app.matchdetail.MatchDetailEvent
import app.matchui.BuildContent

@Composable
fun LazyItemScope.TabItemContent(
    state: DetailContent,
    onEvent: (MatchDetailEvent) -> Unit,
    context: Context,
    showSolvoLinModalBottomSheet: MutableState<Boolean>,
) {
    val match = state.matchDetail
    // Nine of the ten callbacks become events. onShowSolvoLinSheet instead sets the caller's sheet
    // flag directly, and OpenTicketUrl carries the Context along with the callback's value.
    BuildContent(
        match = match,
        brightcovePlayerState = state.brightcovePlayerState,
        selectedTabIndex = state.selectedTabIndex,
        liveMatchState = state.liveMatchState,
        onTabSelected = { onEvent(MatchDetailEvent.UpdateSelectedTabIndex(it)) },
        onCreatePlayer = { onEvent(MatchDetailEvent.CreatePlayer(it)) },
        onReleasePlayer = { onEvent(MatchDetailEvent.ReleasePlayer(it)) },
        onShowSolvoLinSheet = { showSolvoLinModalBottomSheet.value = true },
        onOpenTicketUrl = { onEvent(MatchDetailEvent.OpenTicketUrl(context, it)) },
        onOpenSolvoLin = { onEvent(MatchDetailEvent.OpenSolvoLin) },
        onShowVideo = { onEvent(MatchDetailEvent.ShowVideo) },
        onShowBiographySheet = { onEvent(MatchDetailEvent.ShowBiographySheet) },
    )
}
