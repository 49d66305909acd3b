/*
 * Player profile attribute holding the club joining date as an unparsed string.
 */
package app.teamplayer

data class JoinedClubDate(
    val date :String
) :PlayerAttribute
