/*
 * Message event carrying a player detail URL and a nullable openedFrom value.
 */
package app.screens.team

internal data class TeamPlayerClick(
    val openedFrom: String?,
    val teamPlayerDetailUrl: String,
) : MessageEvent
