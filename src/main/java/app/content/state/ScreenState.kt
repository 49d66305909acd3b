package app.content.state

/** What the match plan shows: LoadingState, ErrorState or the plan (MatchContentState). */
sealed interface ScreenState
