package app.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.NavigationQueue

/** The image gallery's view model: the route's images and the one it opens at. */
class ScreenController(val navigator: NavigationQueue, savedStateHandle: SavedStateHandle) : ViewModel() {
    val imageIndex: Int = savedStateHandle["imageIndex"] ?: 0
    val imageUrls: List<String> = savedStateHandle.get<String>("imageUrls").orEmpty().split(',').filter { it.isNotEmpty() }
}
