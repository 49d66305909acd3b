package com.welbetra.app

import app.testing.AppHost
import com.elronex.ElroNex
import com.elronex.NotificationStyle
import com.welbetra.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The startup initializers that the manifest registers run when the app starts. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Test
    fun initializersSetUpConsentPushAndTracking() {
        val activity = AppHost.launch()
        val component = WelbetraApplication.of(activity).component

        // Consent: once its listener runs (started on a background scope), the store follows the
        // activities created.
        Thread.sleep(500)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = component.consentStoreProvider.get().activityEvents
        val end = System.currentTimeMillis() + 5000
        while (events.replayCache.lastOrNull() !== next && System.currentTimeMillis() < end) Thread.sleep(20)
        assertSame(next, events.replayCache.lastOrNull())
        // Push: the SDK is set up as the app configures it.
        val push = ElroNex.getInstance(activity)
        assertEquals("YOUR_ELRONEX_CHANNEL_ID", push.channelId)
        assertEquals(NotificationStyle.BIG_TEXT, push.notificationStyle)
        assertFalse(push.autoRequestNotificationPermission)
        // Tracking: the handler exists from the start; without consent the analytics SDK stays off.
        component.trackingHandler.get()
        assertNotSame(activity.application, sdk.AnalyticsSdk.initializedIn)
    }
}
