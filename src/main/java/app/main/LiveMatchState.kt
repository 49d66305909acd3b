package app.main

/**
 * What the live match button and sheet show: nothing, or a match (see MatchContent).
 */
sealed interface LiveMatchState

object NoLiveMatch : LiveMatchState
