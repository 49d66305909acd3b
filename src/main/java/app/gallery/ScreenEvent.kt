package app.gallery

/** What the image gallery sends its ScreenController. */
sealed interface ScreenEvent {
    data object Close : ScreenEvent
}
