package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.NavigationContent
import com.ramcosta.composedestinations.DestinationsNavHost

/**
 * The app's destinations: the splash screen first, then the graphs of the bottom bar's tabs.
 */
@Composable
fun MainDestinationsNavHost(navController: NavHostController) {
    DestinationsNavHost(
        navGraph = NavigationContent.graph,
        navController = navController,
        dependenciesContainerBuilder = DestinationsNavHostLambda.content,
    )
}
