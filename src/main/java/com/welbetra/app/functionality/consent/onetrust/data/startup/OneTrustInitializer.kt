/*
 * Starts the consent SDK at app launch as an androidx.startup initializer that waits for no other
 * initializer. create looks up the app component through the Hilt entry point and takes the
 * consent store from it. It launches a coroutine in the store's default scope, then builds the
 * headless SDK and starts it with the domain URL and app id from the settings. That coroutine, the
 * event listener and the SDK callback all share the same store.
 */
package com.welbetra.app.functionality.consent.onetrust.data.startup

import android.content.Context

import androidx.startup.Initializer

import callback.SdkCallback

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import app.consent.ConsentEventListener
import app.consent.ConsentStore
import app.consent.ContextLambda

import app.di.AppComponent

import entrypoint.ConsentEntryPoint

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.launch

class OneTrustInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        // Hilt needs the application context to find the entry point, so a null one stops startup
        // with an exception.
        val applicationContext: Context? = context.applicationContext
        if (applicationContext == null) {
            throw IllegalStateException("applicationContext is null, cannot create OneTrustEntryPoint".toString())
        }
        // The entry point object is cast to AppComponent, and an object of another type fails here
        // with a ClassCastException.
        val appComponent = EntryPointAccessors.fromApplication(applicationContext, ConsentEntryPoint::class.java) as AppComponent
        val consentStore = appComponent.consentStoreProvider.get() as ConsentStore
        // launch returns at once, so the SDK below starts without waiting for this coroutine to
        // finish.
        consentStore.defaultScope.launch(block = ContextLambda(context, consentStore))
        val oTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
        val consentEventListener = ConsentEventListener(consentStore)
        // Starts the SDK with language "de", at the domain URL and app id of the settings. The
        // callback gets the listener and the store to pass consent results on.
        val settings = appComponent.settingsProvider.get()
        oTPublishersHeadlessSDK.startSDK(settings.consentDomainUrl, settings.consentAppId, "de", null, SdkCallback(oTPublishersHeadlessSDK, consentEventListener, consentStore, 7))
    }
}
