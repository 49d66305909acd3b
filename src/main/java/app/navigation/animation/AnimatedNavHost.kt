package app.navigation.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.animation.params.AnimationParams
import app.navigation.spec.NavHostAnimationType
import app.navigation.spec.StartRoute
import app.navigation.transition.toEnterTransition
import app.navigation.transition.toExitTransition

/**
 * A wrapper around Compose Navigation's [NavHost] that applies the transitions of
 * [defaultAnimationParams] to the hosted graph.
 *
 * @param navHostContentAlignment The alignment of the content.
 * @param defaultAnimationParams Default enter, exit, pop enter and pop exit transitions.
 * @param defaultAnimationsPerNestedNavGraph Animation parameters for nested graphs.
 */
internal class AnimatedNavHost(
    val navHostContentAlignment: Alignment,
    val defaultAnimationParams: AnimationParams,
    val defaultAnimationsPerNestedNavGraph: Map<String, AnimationParams>,
) {

    /**
     * Fixed to DEFAULT for every instance.
     */
    val animationType = NavHostAnimationType.DEFAULT

    /**
     * Shows the graph in a [NavHost].
     *
     * @param modifier The modifier to be applied to the layout.
     * @param route The graph's route.
     * @param startRoute The starting destination.
     * @param navController The navController to manage app navigation.
     * @param builder The builder of the graph.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier,
        route: String,
        startRoute: StartRoute,
        navController: NavHostController,
        builder: NavGraphBuilder.() -> Unit,
    ) {
        // startRoute.route must be a destination added by builder, and route must differ from it,
        // or the navigation graph cannot be built. The same four transitions apply to every
        // destination; the pop pair is used when going back.
        NavHost(
            navController = navController,
            startDestination = startRoute.route,
            modifier = modifier,
            contentAlignment = navHostContentAlignment,
            route = route,
            enterTransition = defaultAnimationParams.enter.toEnterTransition(),
            exitTransition = defaultAnimationParams.exit.toExitTransition(),
            popEnterTransition = defaultAnimationParams.popEnter.toEnterTransition(),
            popExitTransition = defaultAnimationParams.popExit.toExitTransition(),
            builder = builder
        )
    }
}
