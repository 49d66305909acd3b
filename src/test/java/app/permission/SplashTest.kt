/*
 * Launches the app through AppHost and follows the start-up screens by their German texts. It
 * clicks buttons and answers the system permission dialog through AppHost.answerPermissions.
 * sheet() resets the onboarding repository before launching so that a test lands on the
 * permissions sheet, and launchStarted() is used where the sheet must not appear. The first test
 * restarts the app to check that the answers persist and that the consent store reads GIVEN. Push
 * subscription is checked on the ElroNex instance after a grant or a refusal.
 */
package app.permission

import android.content.Intent
import app.testing.AppHost
import app.testing.Screen
import com.elronex.ElroNex
import com.welbetra.app.WelbetraApplication
import consent.ConsentStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start of the app: splash, onboarding with the consent banner, permissions sheet, main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Succeeds only when a rendered text equals the label in full, not when it merely contains it.
     */
    private fun Screen.shows(text: String) = waitFor { texts().contains(text) }

    /** Starts with the onboarding done and no permission granted: the splash shows the sheet. */
    private fun sheet(): Screen {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // This runs blocking before the launch, so the repository's state is in place when the
        // splash reads it.
        runBlocking { WelbetraApplication.of(context).component.onboardingRepositoryProvider.get().reset() }
        return Screen(AppHost.launch()).also { assertTrue("texts: ${it.texts()}", it.shows("Berechtigungen")) }
    }

    @Test
    fun firstStartGoesThroughOnboardingConsentAndPermissionsAndIsKept() {
        var screen = Screen(AppHost.launch())
        assertTrue("texts: ${screen.texts()}", screen.shows("WILLKOMMEN"))
        screen.click("Los geht's")
        assertTrue("texts: ${screen.texts()}", screen.shows("Alle akzeptieren"))
        screen.click("Alle akzeptieren")
        assertTrue("texts: ${screen.texts()}", screen.shows("Berechtigungen"))
        screen.click("Erlauben")
        assertTrue(AppHost.answerPermissions(grant = true))
        assertTrue("texts: ${screen.texts()}", screen.shows("Spiele"))

        // Started again: onboarding, banner and sheet are answered, the consent is read back.
        screen = Screen(AppHost.restart())
        assertTrue("texts: ${screen.texts()}", screen.shows("Spiele"))
        assertFalse(screen.texts().contains("Alle akzeptieren"))
        val consent = WelbetraApplication.of(screen.activity).component.consentStoreProvider.get()
        assertEquals(ConsentStatus.GIVEN, runBlocking { consent.consentStatus() })
    }

    @Test
    fun allowedNotificationsSubscribeThePushChannelAndGoOn() {
        val screen = sheet()
        // The sheet lists each permission followed by its state. Dropping texts up to
        // "Mitteilungen" and taking four pins the notifications row and then the location row,
        // both "Nicht erlaubt".
        assertEquals(listOf("Mitteilungen", "Nicht erlaubt", "Standort", "Nicht erlaubt"),
            screen.texts().dropWhile { it != "Mitteilungen" }.take(4))
        screen.click("Erlauben")
        assertTrue(AppHost.answerPermissions(grant = true))
        assertTrue("texts: ${screen.texts()}", screen.shows("Spiele"))
        assertTrue(ElroNex.getInstance(screen.activity).subscribed)
    }

    @Test
    fun refusedPermissionsHideTheSheetAndGoOnWithoutPush() {
        val screen = sheet()
        screen.click("Erlauben")
        // The sheet is already gone once "Erlauben" is clicked, before the dialog has been
        // answered.
        assertFalse(screen.texts().contains("Berechtigungen"))
        assertTrue(AppHost.answerPermissions(grant = false))
        assertTrue("texts: ${screen.texts()}", screen.shows("Spiele"))
        assertFalse(ElroNex.getInstance(screen.activity).subscribed)
    }

    @Test
    fun aGrantedPermissionSkipsTheSheet() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue("texts: ${screen.texts()}", screen.shows("Spiele"))
        assertFalse(screen.texts().contains("Berechtigungen"))
    }

    @Test
    fun thePartnerLinkOpensInTheBrowser() {
        val screen = Screen(AppHost.launch())
        assertTrue(screen.shows("Los geht's"))
        screen.click("Los geht's")
        assertTrue(screen.shows("Alle akzeptieren"))
        screen.click("Alle akzeptieren")
        assertTrue(screen.shows("Berechtigungen"))
        screen.click("Mehr über unsere Partner")
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the path suffix is checked, so the host of the link is not pinned.
        assertTrue(intent.dataString!!.endsWith("/partner"))
    }
}
