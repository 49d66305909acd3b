package app.webview

/** What the web view screen sends to its view model (EventDispatcher kind 20). */
sealed interface ToggleEvent {
    /** The close button, or a redirect when the page is to close after one. */
    object Close : ToggleEvent
}
