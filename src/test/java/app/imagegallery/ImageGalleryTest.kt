/*
 * Opens the image gallery by pushing its route onto the app's navigation queue once the start
 * screen shows, then reads the position counter to follow swipes and closing. The image URLs point
 * at the local host and only their count and order matter to the counter. The second test checks
 * that a URL containing a comma survives the route as one entry.
 */
package app.imagegallery

import app.imagegallery.args.ImageGalleryArgs
import app.navigation.navigate
import app.testing.AppHost
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image gallery, opened by its route at one of its images; its images are never fetched here. */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryTest {
    @Test
    fun itOpensAtTheChosenImageAndASwipeGoesBackAndForth() {
        val screen = Screen(AppHost.launchStarted())
        // Waits for the start screen so that the navigation queue is in use before the route is
        // pushed.
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        val urls = listOf("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg", "http://127.0.0.1:9/c.jpg")
        WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
            .navigate(ImageGalleryNavDestination.createRoute(ImageGalleryArgs(2, urls)))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("3 / 3") })
        // swipe(-1) goes back one image, and swipe() with no argument goes forward again.
        screen.swipe(-1)
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("2 / 3") })
        screen.swipe()
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("3 / 3") })
        screen.click("Schließen")
        // After closing, no counter of three images is left on screen.
        assertTrue("texts: ${screen.texts()}", screen.waitFor { !has(" / 3") })
    }

    @Test
    fun anImageUrlWithACommaStaysOneImage() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        // If the comma split the first URL, the counter would read "1 / 3" instead of "1 / 2".
        val urls = listOf("http://127.0.0.1:9/a.jpg?crop=0,0", "http://127.0.0.1:9/b.jpg")
        WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
            .navigate(ImageGalleryNavDestination.createRoute(ImageGalleryArgs(0, urls)))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("1 / 2") })
    }
}
