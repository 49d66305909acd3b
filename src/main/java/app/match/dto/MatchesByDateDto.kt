package app.match.dto

import E4.x_2

/**
 * The matches list itself is required, but its entries may be null.
 */
data class MatchesByDateDto(
    val date:String?,
    val matches: List<Match?>
):x_2
