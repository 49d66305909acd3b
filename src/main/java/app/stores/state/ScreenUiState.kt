package app.stores.state

/** What the store screen shows: [Loading], the page's [Content], or its [Error]. */
sealed interface ScreenUiState

object Loading : ScreenUiState

/** What the store screen sends its view model: clicks and tracking. */
sealed interface ThemeEvent
