package app

import app.testing.AppHost
import app.testing.Screen
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, its host here (README's start command): MainActivity, as a
 * launcher would, then prints the texts on screen and writes a screenshot of the window to
 * -Dscreenshot (target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.launch()
        val screen = Screen(activity).apply { settle(System.getProperty("settle", "5000").toLong()) }
        System.getProperty("tap")?.split(',')?.filter { it.isNotBlank() }?.forEach(screen::click)
        println("== Texts on screen")
        screen.texts().forEach { println("  $it") }
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        screen.screenshot(file)
        println("== Screenshot: $file")
    }
}
