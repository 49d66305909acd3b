package app.teamplayer.state

import app.connection.ErrorInfo
import app.teamplayer.TeamPlayerDetail
import app.teamplayer.TeamPlayerKit

/** What the player detail screen shows: its page loading, the player, or why there is none. */
sealed interface TeamPlayerScreenState

data object PlayerLoading : TeamPlayerScreenState

data class PlayerDetailContent(val teamPlayerDetail: TeamPlayerDetail) : TeamPlayerScreenState

data class PlayerErrorContent(val error: ErrorInfo) : TeamPlayerScreenState

/** The player detail screen's own events; its content elements send match detail's. */
sealed interface TeamPlayerEvent

/** The back button. */
data object OnPlayerClose : TeamPlayerEvent

/** Loads the page again. */
data object OnPlayerRetry : TeamPlayerEvent

/** The kit entry: opens the kit's screen. */
data class OnKitClicked(val kit: TeamPlayerKit) : TeamPlayerEvent
