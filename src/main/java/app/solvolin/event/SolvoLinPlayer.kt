/*
 * Player data for ticker events; the jersey number is text, and the image URL may be null.
 */
package app.solvolin.event

data class LivePlayer(
    val firstName: String,
    val lastName: String,
    val jerseyNumber: String,
    val imageUrl: String?
)
