/*
 * Player profile attribute holding a birth date as an unparsed string.
 */
package app.teamplayer

data class DateOfBirth(
    val date :String
) : PlayerAttribute
