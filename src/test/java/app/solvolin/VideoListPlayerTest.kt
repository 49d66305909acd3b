/*
 * The first test opens the "Welbetra TV" playlist from the news feed. It reads the player's media
 * items and current index straight from the Initialized state of the app's
 * BrightcovePlayerManager. The second test builds its own manager and takes it through initialize,
 * addVideos, play, release and an initialize that fails.
 */
package app.solvolin

import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import app.player3.FailedToInitializePlayer
import app.player3.Initialized
import app.player3.PlayerStateIdle
import app.player4.BrightcovePlayerManager
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.brightcove.player.model.Video
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video list's player, opened from the news feed's playlist on the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoListPlayerTest {
    @get:Rule
    val example = ExampleServer()

    @Test
    fun aPlaylistOpensAtItsFirstVideoAndASeekPlaysTheSettledOne() {
        val screen = Screen(AppHost.launchStarted())
        // Each check that finds no label scrolls the feed and returns false, so the wait goes on
        // with the feed moved further, bounded by 60.
        assertTrue("texts: ${screen.texts()}", screen.waitFor(60) { has("Welbetra TV") || scroll().let { false } })
        screen.click("Welbetra TV")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Läuft") })
        assertTrue(screen.texts().contains("Die Tore und Szenen des 2:1 gegen Auenfeld."))
        val view = (WelbetraApplication.of(screen.activity).component.brightcovePlayerManagerProvider.get()
            .playerStateFlow.value as Initialized).brightcoveExoPlayerVideoView
        // Both playlist videos are loaded as media items in order, with the opened one at index 0.
        assertEquals(listOf("vid-7781", "vid-7790"), (0 until view.playback.player!!.mediaItemCount).map { view.playback.player!!.getMediaItemAt(it).mediaId })
        assertEquals(0, view.currentIndex)
        // The pager settles on the next page: the player plays that video.
        screen.scroll()
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Hinter den Kulissen: Abschlusstraining vor Haldenbrück.") && texts().contains("Läuft") })
        // The view captured before the scroll now stands at index 1, so the same player moved on
        // to the next item.
        assertEquals(1, view.currentIndex)
    }

    @Test
    fun thePlayerIsInitializedPlaysIsReleasedAndFailsWithoutAContext() {
        val manager = BrightcovePlayerManager()
        manager.initialize(ApplicationProvider.getApplicationContext())
        val player = manager.playerStateFlow.value as Initialized
        manager.addVideos(listOf(Video("v", "V", "http://127.0.0.1:1/v.mp4")))
        manager.play()
        assertTrue(player.brightcoveExoPlayerVideoView.playback.player!!.playWhenReady)
        manager.release()
        // release() puts the state back to PlayerStateIdle.
        assertEquals(PlayerStateIdle, manager.playerStateFlow.value)
        // A ContextWrapper around null has no base context, and initialize ends in
        // FailedToInitializePlayer.
        manager.initialize(ContextWrapper(null))
        assertTrue(manager.playerStateFlow.value is FailedToInitializePlayer)
    }
}
