package destinations

import app.navigation.destination.RouteTarget
import solvolin.SolvoLinScreen

/** The live ticker: the Live tab's graph. */
object LiveTickerDestination : RouteTarget() {
    override val route: String get() = SolvoLinScreen.FLAGS.route
}
