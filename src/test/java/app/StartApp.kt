package app

import app.testing.AppHost
import app.testing.Screen
import com.elronex.ElroNex
import com.elronex.Notification
import com.welbetra.app.WelbetraApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import navigation.NavigationTags

/**
 * Starts the app under Robolectric, its host here (README's start command): MainActivity, as a
 * launcher would, prints the texts of the first screen, taps -Dtap texts in order (@scroll
 * scrolls the list down by a screen instead, @swipe swipes the pager on by a page, @back goes back, @wait lets the app run for -Dsettle ms, @signin=<email>:<password>
 * sends the sign-in form of the web view's page; a permission
 * request that a tap makes is answered as -Dpermissions says, grant or deny), opens a push
 * notification with the link -Dnotification after the taps, then prints the
 * texts on screen and the navigation the app made, and writes a screenshot of the window to -Dscreenshot (target/screenshot.png).
 * With -Drestart=true the app is then closed and started again, and shows what it kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    private val settle = System.getProperty("settle", "5000").toLong()

    @Test
    fun start() {
        var screen = Screen(AppHost.launch())
        print("First screen", screen)
        screen.settle(settle)
        val grant = System.getProperty("permissions", "grant") == "grant"
        System.getProperty("tap")?.split(',')?.filter { it.isNotBlank() }?.forEach {
            when {
                it == "@scroll" -> screen.scroll()
                it == "@swipe" -> screen.swipe()
                it == "@back" -> screen.back()
                it == "@wait" -> screen.waitFor((settle / 1000).toInt()) { false }
                it.startsWith("@signin=") -> it.substringAfter('=').split(':', limit = 2).let { (email, password) -> screen.signIn(email, password) }
                else -> screen.click(it)
            }
            if (AppHost.answerPermissions(grant)) screen.settle()
        }
        System.getProperty("notification")?.let {
            ElroNex.getInstance(screen.activity).open(Notification("start", null, null, it))
            screen.settle(settle)
        }
        if (System.getProperty("restart") == "true") {
            print("Before the restart", screen)
            screen = Screen(AppHost.restart()).apply { settle(settle) }
        }
        print("Texts on screen", screen)
        println("== Navigation")
        ShadowLog.getLogsForTag(NavigationTags.TAG).forEach { println("  ${it.msg}") }
        val consent = WelbetraApplication.of(screen.activity).component.consentStoreProvider.get()
        println("== Consent: ${runBlocking { withTimeoutOrNull(5000) { consent.consentStatus() } }}")
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        screen.screenshot(file)
        println("== Screenshot: $file")
    }

    private fun print(title: String, screen: Screen) {
        println("== $title")
        screen.texts().forEach { println("  $it") }
    }
}
