/*
 * Shop kit shown for a player: image, name, price text and store link.
 */
package app.teamplayer

data class TeamPlayerKit(
    val imageUrl: String,
    val kitName: String,
    val price: String,
    val storeLinkUrl: String
)
