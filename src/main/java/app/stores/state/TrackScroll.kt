/*
 * Scroll analytics event that StoresViewModel reports as 500 pixels per threshold.
 */
package app.stores.state

import analytics.events.ListOrientation

data class TrackScroll(
    val viewName: String,
    val thresholdsReached: Int,
    val scrollDirection: ListOrientation
) : ThemeEvent {

    /**
     * The text labels thresholdsReached as numberOfThreashholdsReached.
     */
    override fun toString(): String {
        return "TrackScroll(viewName=$viewName, numberOfThreashholdsReached=$thresholdsReached, scrollDirection=$scrollDirection)"
    }

}
