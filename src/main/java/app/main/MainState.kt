/*
 * Holds the bottom-bar animation flag and the live-match display state.
 */
package app.main

data class MainState(
    val startBottomNavBarAnimation: Boolean,
    val liveMatchState: LiveMatchState,
)
