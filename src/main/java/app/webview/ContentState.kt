package app.webview

/** What the web view shows: a page, or nothing when no url was given. */
sealed interface ContentState

object EmptyContent : ContentState
