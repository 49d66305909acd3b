/*
 * Collects navigation events from the queue and hands each one, with the nav controller and
 * context, to handleNavEvent. It runs until the flow completes or the coroutine is cancelled.
 */
package app.main

import android.content.Context
import androidx.navigation.NavHostController
import navigation.NavigationQueue
import kotlinx.coroutines.CoroutineScope

class NavEventCollectLambda(
    private val navEventProvider: NavigationQueue,
    private val navController: NavHostController,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navEventProvider.navigationEvents.collect { event ->
            handleNavEvent(event, navController, context)
        }
    }
}
