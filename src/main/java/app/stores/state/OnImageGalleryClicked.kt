/*
 * Event to open the image gallery at index; StoresViewModel casts each item to String.
 */
package app.stores.state

data class OnImageGalleryClicked<T>(
    val imageUrls: List<T>,
    val index: Int
) : ThemeEvent
