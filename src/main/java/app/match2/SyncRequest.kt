package app.match2

/** Which team and tournament calendar the match plan shows: none asked for yet, or RblData. */
sealed interface SyncRequest

object SyncRequestNone : SyncRequest

/** A chosen team group, team and calendar (Data). */
sealed interface TeamGroupState : SyncRequest

typealias RblData = Data

/** What the match plan filter keeps: nothing chosen yet, or RblData. */
typealias FilterSelection = SyncRequest

typealias NoSelection = SyncRequestNone
