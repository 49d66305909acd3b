package app.navigation

import app.matchdetail.MatchDetailDestination

/** Routes that screens' transitions look for. */
object AppRoutes {
    /** Match detail: screens opened from it slide back to it. */
    val detail: String get() = MatchDetailDestination.route
}
