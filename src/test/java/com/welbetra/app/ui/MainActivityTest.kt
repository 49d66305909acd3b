/*
 * Checks the main screen after a started launch: all five bottom tabs show, "News" is selected
 * first, and each tap moves the selection.
 */
package com.welbetra.app.ui

import app.testing.AppHost
import app.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val tabs = listOf("News", "Spiele", "Teams", "Store", "Live")

    @Test
    fun startsPastTheSplashWithTheBottomBarAndTabsNavigate() {
        val activity = AppHost.launchStarted()
        val screen = Screen(activity).apply { settle() }

        val texts = screen.texts()
        assertTrue("tabs in $texts", texts.containsAll(tabs))
        assertTrue(screen.isSelected("News"))

        screen.click("Spiele")
        assertTrue(screen.isSelected("Spiele"))
        assertFalse(screen.isSelected("News"))

        screen.click("Store")
        // Filtering every tab by isSelected proves that "Store" is the only selected tab, not
        // merely one that is selected.
        assertEquals(listOf("Store"), tabs.filter(screen::isSelected))
    }
}
