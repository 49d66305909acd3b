/*
 * Event for a team player detail page; openedFrom may be null and is passed straight to the route.
 */
package app.stores.state

data class OnTeamPlayerDetailClicked(
    val openedFrom: String?,
    val teamPlayerDetailUrl: String
) : ThemeEvent
