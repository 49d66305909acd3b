package app.match.dto

import E4.x_2

/**
 * Any field may be null, including team and player.
 */
data class PlayerOffEventDto (
    val eventId:String?,
    val team:Team?,
    val player: Player?
):x_2
