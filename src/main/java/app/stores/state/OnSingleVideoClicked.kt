/*
 * Event that StoresViewModel turns into a single-video player route for videoId.
 */
package app.stores.state

data class OnSingleVideoClicked(
    val videoId: String
) : ThemeEvent
