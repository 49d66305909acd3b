/*
 * View event carrying one URL string for team player detail.
 */
package app.paging.content

data class OnTeamPlayerDetailClicked(
    val teamPlayerDetailUrl: String
) : ViewEvent
