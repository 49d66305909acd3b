package app.match.dto

import E4.x_2

/**
 * All four fields are optional; jerseyNumber is held as a String.
 */
data class PlayerDto(
    val firstName:String?,
    val lastName:String?,
    val jerseyNumber:String?,
    val image:String?
):x_2
