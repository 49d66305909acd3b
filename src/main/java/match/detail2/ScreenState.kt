/*
 * States of the match detail screen: Loading before the page fetch reports, Content with the page,
 * player, tab and live section, or Error when the fetch is closed.
 */
package match.detail2

import app.match2.MatchDetail
import app.player3.PlayerState
import app.connection.ErrorInfo as UiError

sealed interface ScreenState {
    data object Loading: ScreenState

    data class Content(
        val matchDetail: MatchDetail,
        val brightcovePlayerState: PlayerState,
        val selectedTabIndex: Int,
        val liveMatchState: LiveMatchState,
        val error: UiError? = null,
    ): ScreenState

    data class Error(
        val error: UiError
    ): ScreenState
}
