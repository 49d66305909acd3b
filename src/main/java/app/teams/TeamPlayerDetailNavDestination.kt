package app.teams

import android.net.Uri
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.spec.Route

/** Route to a player's detail page in a team, opened from where openedFrom says. */
object TeamPlayerDetailNavDestination {
    fun createRoute(openedFrom: String?, teamPlayerDetailUrl: String): Route =
        ScreenRoute("team_player_detail_screen?openedFrom=${Uri.encode(openedFrom.orEmpty())}&teamPlayerDetailUrl=${Uri.encode(teamPlayerDetailUrl)}")
}
