package app.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.NavigationQueue

class WebViewScreenViewModel(
    val navigator: NavigationQueue,
    savedStateHandle: SavedStateHandle,
): ViewModel() {

    /**
     * Computed once, when the ViewModel is constructed.
     */
    val contentState: ContentState = run {
        // The flag is read as Any and safe-cast, so a stored non-Boolean becomes null, then false,
        // instead of throwing.
        val navArgs = WebViewScreenNavArgs(
            url = savedStateHandle["url"],
            shouldDismissAfterRedirect = savedStateHandle.get<Any>("shouldDismissAfterRedirect") as? Boolean,
        )

        // Return an 'Empty' ContentState if the url is missing; a missing redirect flag counts as false
        when {
            navArgs.url == null -> EmptyContent
            else -> WebViewContent(
                url = navArgs.url,
                dismissAfterRedirect = navArgs.shouldDismissAfterRedirect ?: false,
            )
        }
    }
}
