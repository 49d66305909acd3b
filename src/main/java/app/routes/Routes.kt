package app.routes

import app.matches.ui.MatchesScreen
import app.navigation.SplashScreenDestination
import com.ramcosta.composedestinations.spec.Route

/** The splash screen, where the app starts. */
val Splash: Route = SplashScreenDestination

/** The first tab, where the app goes once started; targets held until then follow it. */
val StartUp: Route = MatchesScreen.FLAGS
