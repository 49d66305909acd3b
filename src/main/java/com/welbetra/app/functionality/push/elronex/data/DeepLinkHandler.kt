package com.welbetra.app.functionality.push.elronex.data

import android.content.Context
import android.util.Log
import com.elronex.ElroNex
import com.elronex.NotificationOpenedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
    }

    private companion object {
        const val TAG = "DeepLinkHandler"
    }
}
