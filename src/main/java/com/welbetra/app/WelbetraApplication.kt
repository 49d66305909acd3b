package com.welbetra.app

import android.app.Application
import android.content.Context
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application holds the app's object graph; the startup initializers reach it through
 * EntryPointAccessors.
 */
class WelbetraApplication : Application(), GeneratedComponentManager<AppComponent> {
    val component: AppComponent by lazy { AppComponent(this) }

    override fun generatedComponent(): AppComponent = component

    companion object {
        fun of(context: Context): WelbetraApplication = context.applicationContext as WelbetraApplication
    }
}
