package app.content.state

/** Until the teams, their calendars and the match plan have loaded. */
object LoadingState : ScreenState
