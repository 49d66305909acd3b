/*
 * Event that opens a team player's detail page from its URL.
 */
package match.detail2

data class OnTeamPlayerDetailClicked(
    val teamPlayerDetailUrl: String,
): MatchDetailEvent
