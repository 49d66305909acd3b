/*
 * Event asking StoresViewModel to log a Stores page view for viewName.
 */
package app.stores.state

data class TrackScreen(
    val viewName: String
) : ThemeEvent
