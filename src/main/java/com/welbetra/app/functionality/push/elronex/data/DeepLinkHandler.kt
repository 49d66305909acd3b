package com.welbetra.app.functionality.push.elronex.data

import android.content.Context
import android.net.Uri
import android.util.Log
import app.navigation.destination.ExternalUrlDestination
import app.navigation.destination.ScreenRoute
import app.navigation.destination.UrlDestination
import app.navigation.navigate
import com.elronex.ElroNex
import com.elronex.NotificationOpenedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.spec.Route
import navigation.NavigationQueue

/**
 * Follows the push SDK: its start, and notifications the user opens. Navigation goes through the
 * queue, which holds a target until the app has started.
 */
class DeepLinkHandler(private val navigationQueue: NavigationQueue) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The push SDK once it has started. */
    var sdk: ElroNex? = null
        private set

    suspend fun initialize(context: Context) {
        Log.d(TAG, "push set up for ${context.packageName}")
    }

    fun onInitialized(sdk: ElroNex) {
        this.sdk = sdk
        Log.d(TAG, "push channel ${sdk.channelId} initialised")
    }

    fun onNotificationOpened(result: NotificationOpenedResult) {
        Log.d(TAG, "notification ${result.notification.id} opened, link ${result.notification.url}")
        val target = result.notification.url?.takeIf { it.isNotBlank() }?.let(::linkTarget) ?: return
        mainScope.launch { navigationQueue.navigate(target) }
    }

    /**
     * Where a notification's link leads: a web link to the web view (as the feed's articles open),
     * a link of another scheme outside the app, and a link without scheme is a route of the app's
     * graph (`match_detail_screen?matchId=...`), which the nav host matches as it matches any route.
     */
    fun linkTarget(link: String): Route = when (Uri.parse(link).scheme?.lowercase()) {
        null -> ScreenRoute(link)
        "http", "https" -> UrlDestination(link, false)
        else -> ExternalUrlDestination(link)
    }

    private companion object {
        const val TAG = "DeepLinkHandler"
    }
}
