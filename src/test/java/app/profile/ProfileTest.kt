/*
 * Exercises sign-in and the session's tokens through the app's UI and component graph under
 * Robolectric, with the ExampleServer rule serving the account data. profile() opens the Profil
 * tab while signed out, and loggedIn() signs in from there. tokens() and stored() read the token
 * data store directly, so a test can check what the session kept. Two tests call JwtProfileLoader
 * and ProfileLoader directly, one with hand-built id tokens and one with account changes on the
 * server.
 */
package app.profile

import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.profile.session.JwtProfileLoader
import app.profile2.Profile
import app.profile2.ProfileAddress
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import app.user.token.UserTokenClearer
import com.welbetra.app.WelbetraApplication
import java.io.File
import java.util.Base64
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login, profile, settings sheet, logout and the session's tokens, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest {
    @get:Rule
    val example = ExampleServer()

    private fun profile(): Screen = Screen(AppHost.launchStarted()).apply {
        assertTrue(waitFor { texts().contains("Profil") })
        click("Profil")
        assertTrue("texts: ${texts()}", waitFor { has("Melde dich an") })
    }

    private fun loggedIn(): Screen = profile().apply {
        click("Anmelden")
        signIn("anna.keller@example.org", "welbetra")
        assertTrue("texts: ${texts()}", waitFor { texts().contains("Anna Keller") })
    }

    private fun tokens(screen: Screen): UserTokenClearer =
        WelbetraApplication.of(screen.activity).component.userTokenRepositoryProvider.get()

    /**
     * Takes the first value of the data store's flow, which is a snapshot of the stored entries at
     * this moment.
     */
    private fun stored(tokens: UserTokenClearer) = runBlocking { tokens.userTokenDataStore.data.first() }

    @Test
    fun theLoginShowsTheProfileThatTheTokenCarries() {
        val screen = loggedIn()
        val texts = screen.texts()
        val name = texts.indexOf("Anna Keller")
        // Reads six texts starting at the name, so the profile must render these fields one after
        // another in this order.
        assertEquals(listOf("Anna Keller", "anna.keller@example.org", "Trikotnummer 7", "Lindenweg 12", "04999 Welbetra", "Fan seit 2012"), texts.subList(name, name + 6))
        // Sign-in stores three entries, and the logout test expects none to remain.
        assertEquals(3, stored(tokens(screen)).asMap().size)
    }

    @Test
    fun theSettingsSheetHasItsRowsAndALinkOpensTheWebView() {
        val screen = profile()
        screen.click("Einstellungen")
        val texts = screen.texts()
        // Logged out: no log out row.
        assertEquals(listOf("Schließen", "Datenschutz-Einstellungen", "Impressum", "Datenschutzerklärung", "Nutzungsbedingungen"), texts.subList(texts.indexOf("Schließen"), texts.indexOf("Schließen") + 5))
        // The app name and its version share a single text, which is the last one on screen.
        assertTrue(texts.last().startsWith("FC Welbetra App\nVersion "))
        screen.click("Impressum")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("http://127.0.0.1:4000/impressum") })
    }

    @Test
    fun logoutClearsTheTokens() {
        val screen = loggedIn()
        screen.click("Einstellungen")
        screen.click("Abmelden")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Melde dich an") })
        assertTrue(stored(tokens(screen)).asMap().isEmpty())
    }

    @Test
    fun theIdTokensPayloadIsTheProfileAndAnUnreadableTokenEndsTheSession() = runBlocking {
        val screen = Screen(AppHost.launchStarted())
        val tokens = tokens(screen)
        val repository = WelbetraApplication.of(screen.activity).component.profileRepositoryProvider.get()
        // One unlimited channel serves as both outputs of the loader, so receive() returns
        // whatever the loader sent, in order.
        val states = Channel<ConnectionState<Profile?>>(Channel.UNLIMITED)
        val payload = """{"uid":"u-7","given_name":"Jonas","email":"j@example.org","zip":"04999","exp":1}"""
        // The token has three dot-separated parts: a header segment, the payload Base64-encoded
        // without padding, and an empty signature. In the expected Profile, given_name becomes the
        // first name and zip goes into the address.
        JwtProfileLoader(repository, states, states).load("e30." + Base64.getEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".")
        assertEquals(ConnectionOpen(Profile("u-7", "Jonas", "", null, null, "j@example.org", ProfileAddress("", null, "04999", ""), null)), states.receive())

        // An id token is saved first, so the empty store checked below comes from the failed load
        // and was not empty from the start.
        tokens.saveIdToken("no-payload")
        JwtProfileLoader(repository, states, states).load("no-payload")
        assertEquals(ConnectionOpen(null), states.receive())
        assertTrue(stored(tokens).asMap().isEmpty())
    }

    @Test
    fun aRefreshKeepsTheSessionWithNewTokensAndARefusedOneEndsIt() {
        val screen = loggedIn()
        val tokens = tokens(screen)
        // Built from the component's own repositories, so refresh() acts on the same store and
        // profile that the screen shows.
        val loader = WelbetraApplication.of(screen.activity).component.let { ProfileLoader(it.userTokenRepositoryProvider.get(), it.profileRepositoryProvider.get()) }
        val before = stored(tokens)
        // The account changes on the server: the refreshed id token carries the new address.
        val account = File(example.data, "account.json")
        // Matching the quoted street changes only that field value, and the next refresh returns
        // it from the server.
        account.writeText(account.readText().replace("\"Lindenweg\"", "\"Ahornallee\""))
        runBlocking { loader.refresh() }
        val after = stored(tokens)
        assertNotEquals(before[UserTokenClearer.REFRESH_TOKEN], after[UserTokenClearer.REFRESH_TOKEN])
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Ahornallee 12") })

        // The old refresh token was replaced, so the server refuses it: the session ends.
        runBlocking { tokens.saveRefreshToken(before[UserTokenClearer.REFRESH_TOKEN]!!) }
        runBlocking { loader.refresh() }
        // A refused refresh removes the id token, and the screen falls back to the sign-in prompt.
        assertNull(stored(tokens)[UserTokenClearer.ID_TOKEN])
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Melde dich an") })
    }
}
