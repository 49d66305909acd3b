/*
 * Callback chosen by callId: 0 adds an onDispose to a DisposableEffectScope that turns off the
 * controller's back-press handling, and any other id returns true when the destination's id has no
 * backStackMap entry.
 */
package app.navigation.animation

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/**
 * Callbacks bound to a [NavHostController], selected by [callId].
 */
internal class NavDestinationPredicate(
    private val navController: NavHostController,
    private val callId: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (callId) {
            0 -> (p1 as DisposableEffectScope).onDispose {
                navController.enableOnBackPressed(false)
            }

            1 -> !navController.backStackMap.containsKey((p1 as NavDestination).id)

            else -> !navController.backStackMap.containsKey((p1 as NavDestination).id)
        }
    }
}
