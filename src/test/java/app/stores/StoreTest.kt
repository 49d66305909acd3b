/*
 * Two Robolectric tests of the store tab. The first drives the whole app through Screen on the
 * rule's copy of the example data: it starts past onboarding, taps the Store tab, reads the
 * product cards and taps one to reach the web view. The second builds a StoresViewModel by hand
 * around a fresh NavigationQueue and the app component's repository and tracking handler. It then
 * sends one ThemeEvent at a time and reads the route of the Target that the queue emits next.
 */
package app.stores

import androidx.test.core.app.ApplicationProvider
import app.club.model.LinkType
import app.club.model.VideoMetadata
import app.navigation.FallbackRoute
import app.navigation.navigate
import app.runtime2.ComponentHolder
import app.stores.state.OnImageGalleryClicked
import app.stores.state.OnShortVideoClicked
import app.stores.state.OnShowWebViewClicked
import app.stores.state.OnSingleVideoClicked
import app.stores.state.OnTeamPlayerDetailClicked
import app.stores.state.StoresViewModel
import app.stores.state.ThemeEvent
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import app.usecase.RepositoryUseCase
import com.welbetra.app.WelbetraApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.NavigationQueue
import navigation.Target
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store tab against the stand-in server on the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class StoreTest {
    /**
     * JUnit runs the rule's before() ahead of each test, so the data copy and the URL properties
     * exist before the app is launched.
     */
    @get:Rule
    val example = ExampleServer()

    @Test
    fun theStoreTabShowsItsProductsAndAProductOpensInTheWebView() {
        val screen = Screen(AppHost.launchStarted())
        // waitFor settles in 500 ms steps for up to 20 s of real time; the "Store" text shows that
        // the main screen has composed past the splash.
        assertTrue(screen.waitFor { texts().contains("Store") })
        screen.click("Store")
        // The screen's texts are the failure message, so a failed wait shows what was on screen
        // instead.
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("TRIKOTS 2025/2026") })
        // A discounted product shows its discounted price.
        val products = listOf("UNISEX Heimtrikot 25/26 89.95 €", "UNISEX Auswärtstrikot 25/26 69.95 €", "Tasse Wappen 12.95 €")
        // Screen.text joins a node's texts with spaces, so each card's name and price arrive as
        // one string; containsAll ignores their order.
        assertTrue("texts: ${screen.texts()}", screen.texts().containsAll(products))
        // No node's text equals "Heimtrikot 25/26", so click falls back to the first enabled
        // clickable node that contains it, the card whose text starts "UNISEX".
        screen.click("Heimtrikot 25/26")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Schließen") })
        assertTrue(screen.texts().contains("https://shop.welbetra.example/p/heimtrikot-2526"))
    }

    @Test
    fun eachKindOfClickOpensItsScreen() {
        // Only the application and its component are used here; no activity is launched.
        val component = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component
        // Started, as the app is once past its onboarding: targets go out at once.
        val queue = NavigationQueue().apply { navigate(FallbackRoute); runBlocking { navigationEvents.first() } }
        // The view model gets the same queue that the test reads, so every navigation it makes
        // ends up in that queue.
        val viewModel = StoresViewModel(queue, RepositoryUseCase(component.storeRepositoryProvider.get()), ComponentHolder(component.trackingHandler.get()))
        // The FallbackRoute event was already taken from the queue, so first() returns the event
        // that this ThemeEvent caused; the cast throws if that event is not a Target.
        val opened = { event: ThemeEvent -> viewModel.onEvent(event); runBlocking { (queue.navigationEvents.first() as Target).target.route } }

        // Every link opens in the web view, one that leads outside the app too.
        val webView = "web_view_screen?url=https%3A%2F%2Fshop.welbetra.example&shouldDismissAfterRedirect=false"
        // The URL is percent-encoded inside the route, for example ":" becomes %3A and "/" becomes
        // %2F.
        assertEquals(webView, opened(OnShowWebViewClicked("https://shop.welbetra.example", LinkType.INTERNAL)))
        assertEquals(webView, opened(OnShowWebViewClicked("https://shop.welbetra.example", LinkType.EXTERNAL)))
        assertEquals("single_video_player_screen?videoId=vid-7781", opened(OnSingleVideoClicked("vid-7781")))
        // The URL list is joined with a comma, encoded as %2C, after the index 1.
        assertEquals("image_gallery_screen?imageIndex=1&imageUrls=a.jpg%2Cb.jpg", opened(OnImageGalleryClicked(listOf("a.jpg", "b.jpg"), 1)))
        // Only the prefix is checked, for index 0 and an empty list; the args value is not
        // compared.
        assertTrue(opened(OnShortVideoClicked(0, emptyList<VideoMetadata>())).startsWith("shorts_screen?args="))
        // The openedFrom value "store" passes through unchanged, and the slashes of the player
        // path are encoded as %2F.
        assertEquals(
            "team_player_detail_screen?openedFrom=store&teamPlayerDetailUrl=%2Fde%2Fteams%2Fprofis%2Flukas-brenner",
            opened(OnTeamPlayerDetailClicked("store", "/de/teams/profis/lukas-brenner")),
        )
    }
}
