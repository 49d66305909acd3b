package app.teamplayer

import app.club.model.PlayerRole

/**
 * Groups players under a single PlayerRole; the list may be empty.
 */
data class TeamPlayerPosition(
    val positionType: PlayerRole,
    val players: List<TeamPlayerMetadata>
)
