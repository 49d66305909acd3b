/*
 * Builds the tracking handler eagerly at app startup by reading TrackingEntryPoint from the
 * application's Hilt component; nothing is returned.
 */
package com.welbetra.app.functionality.tracking.data.collector.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import trackingentry.TrackingEntryPoint

class TrackingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val applicationContext = context.applicationContext
            ?: throw IllegalStateException("applicationContext is null, cannot create TrackingEntryPoint")

        val appComponent = EntryPointAccessors.fromApplication(applicationContext, TrackingEntryPoint::class.java)

        // Resolving the handler creates it at app startup
        appComponent.trackingHandler.get()
    }

    /**
     * No prerequisites are declared, so no other Initializer is required to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
