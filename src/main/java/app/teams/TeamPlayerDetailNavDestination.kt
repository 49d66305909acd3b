package app.teams

import com.ramcosta.composedestinations.spec.Route

/** Route to a player's detail page in a team, opened from where openedFrom says. */
object TeamPlayerDetailNavDestination {
    fun createRoute(openedFrom: String?, teamPlayerDetailUrl: String): Route =
        TeamPlayerDetailDestination.createRoute(openedFrom, teamPlayerDetailUrl)
}
