/*
 * Event to open shorts at videoIndex; StoresViewModel casts each entry of videos to VideoMetadata.
 */
package app.stores.state

data class OnShortVideoClicked<T>(
    val videoIndex: Int,
    val videos: List<T>
) : ThemeEvent
