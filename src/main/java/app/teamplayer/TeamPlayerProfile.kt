/*
 * Ordered list of attributes shown on a player's profile.
 */
package app.teamplayer

data class TeamPlayerProfile(
val profileElements: List<PlayerAttribute>
)
