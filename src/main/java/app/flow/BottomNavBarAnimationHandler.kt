package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Set to true when the user asks for a reload (NewsViewModel's Refresh): the feed goes back to
 * its top and loads again, then sets it back.
 */
class BottomNavBarAnimationHandler {
    val launcher = MutableStateFlow(false)
}
