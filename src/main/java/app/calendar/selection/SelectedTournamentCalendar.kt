package app.calendar.selection

/** The tournament calendar chosen for the match plan; null until one is chosen. */
data class SelectedTournamentCalendar(val tournamentCalendarId: String?)
