package app.content2

/** What the matches tab's host sends to SyncViewModel: its filter button, a tab, the calendar. */
sealed interface NavigationEvent

/** The filter button: asks the match plan to open its filter. */
object NavigationHomeEvent : NavigationEvent

data class TabSelected(val index: Int) : NavigationEvent
