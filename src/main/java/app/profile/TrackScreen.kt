/*
 * Picker event requesting a page view for viewName, marked by login state.
 */
package app.profile

data class TrackScreen(val viewName: String, val userLoggedIn: Boolean) : PickerEvent
