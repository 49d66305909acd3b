package app.matchdetail

import android.net.Uri
import app.navigation.destination.RouteTarget
import com.ramcosta.composedestinations.spec.Route

/** Match detail of one match, opened from where [openedFrom] says. */
object MatchDetailDestination {
    fun route(matchId: String, openedFrom: String, matchDetailUrl: String): Route = MatchDetailTarget(
        "match_detail_screen?openedFrom=${Uri.encode(openedFrom)}&matchDetailUrl=${Uri.encode(matchDetailUrl)}&matchId=${Uri.encode(matchId)}",
    )
}

private class MatchDetailTarget(override val route: String) : RouteTarget()
