/*
 * Checks the consent flow under Robolectric. Each test launches the app, goes to the onboarding's
 * consent banner, answers it, and reads the outcome from the consent store in the app's component.
 * consentStatus is a suspending call and is read with runBlocking.
 */
package app.consent

import app.onboarding2.StartRouteLambda
import app.state.ConsentDone
import app.testing.AppHost
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import consent.ConsentStatus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a consent answer changes, and the onboarding that asks for it. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    /**
     * Waits for the text and returns whether it appeared, so callers assert on the result.
     */
    private fun Screen.shows(text: String) = waitFor { texts().contains(text) }

    private fun Screen.store() = WelbetraApplication.of(activity).component.consentStoreProvider.get()

    /** Launches the app and goes to the onboarding's consent page, where the banner shows. */
    private fun banner(): Screen = Screen(AppHost.launch()).apply {
        assertTrue("texts: ${texts()}", shows("Los geht's"))
        click("Los geht's")
        // The banner's accept button showing is the sign that the consent page is reached.
        assertTrue("texts: ${texts()}", shows("Alle akzeptieren"))
    }

    @Test
    fun consentGivenThenWithdrawnInThePreferenceCentre() {
        val screen = banner()
        screen.click("Alle akzeptieren")
        assertTrue(screen.shows("Berechtigungen"))
        // Accepting also moves the store's UI state to ConsentDone.
        assertEquals(ConsentDone, screen.store().uiState.value)
        assertEquals(ConsentStatus.GIVEN, runBlocking { screen.store().consentStatus() })

        screen.store().showPreferenceCenter()
        assertTrue("texts: ${screen.texts()}", screen.shows("Analyse und Statistik"))
        // Unticking the analytics purpose and confirming turns the overall status to NOT_GIVEN.
        screen.click("Analyse und Statistik")
        screen.click("Auswahl bestätigen")
        assertEquals(ConsentStatus.NOT_GIVEN, runBlocking { screen.store().consentStatus() })
    }

    @Test
    fun refusedConsentStillEndsTheOnboarding() {
        val screen = banner()
        screen.click("Alle ablehnen")
        // The permissions page follows even after a refusal.
        assertTrue(screen.shows("Berechtigungen"))
        assertEquals(ConsentStatus.NOT_GIVEN, runBlocking { screen.store().consentStatus() })
    }

    @Test
    fun theOnboardingStartedAnewShowsAgain() {
        val screen = banner()
        screen.click("Alle akzeptieren")
        assertTrue(screen.shows("Berechtigungen"))
        val onboarding = WelbetraApplication.of(screen.activity).component.onboardingRepositoryProvider.get()
        // Runs to completion before the restart, after which the welcome page shows again.
        runBlocking { StartRouteLambda(EmptyCoroutineContext, onboarding)(this) }
        assertTrue(Screen(AppHost.restart()).shows("WILLKOMMEN"))
    }
}
