/*
 * Holds a player-off event: its id plus an optional team and player.
 */
package app.match.dto


data class PlayerOffEventDto (
    val eventId:String?,
    val team:Team?,
    val player: Player?
): com.apollographql.apollo3.api.Fragment.Data
