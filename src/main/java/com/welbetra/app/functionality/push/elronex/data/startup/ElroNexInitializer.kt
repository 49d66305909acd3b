/*
 * At app startup, takes the deep link handler from the application's Hilt graph and starts its
 * initialize call in the handler's own scope. It then configures the ElroNex instance to pass
 * notification-opened and initialized callbacks on to that same handler, and finally calls init
 * with the push channel id read from AppSettings.
 */
package com.welbetra.app.functionality.push.elronex.data.startup

import android.content.Context
import androidx.startup.Initializer
import cleverpushentry.ElroNexEntryPoint
import com.welbetra.app.AppSettings
import com.elronex.ElroNex
import com.elronex.NotificationStyle
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

class ElroNexInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val applicationContext = context.applicationContext
            ?: throw IllegalStateException("applicationContext  is null, cannot create OneTrustEntryPoint")

        val appComponent = EntryPointAccessors.fromApplication(applicationContext, ElroNexEntryPoint::class.java)

        appComponent.deepLinkHandler.get().also {
            // Nothing below waits on this launched job, so the ElroNex setup does not depend on
            // initialize having finished.
            it.scope.launch { it.initialize(context) }
            ElroNex.getInstance(context).apply {
                setAutoRequestNotificationPermission(false)
                setNotificationOpenedListener { result -> it.onNotificationOpened(result) }
                setInitializeListener { it.onInitialized(this) }
                setNotificationStyle(NotificationStyle.BIG_TEXT)
                init(AppSettings(applicationContext).pushChannelId)
            }
        }
    }

    /**
     * No other Initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
