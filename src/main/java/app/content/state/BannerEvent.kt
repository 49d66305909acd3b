package app.content.state

/** What the match plan sends to MatchPlanViewModel (MatchPlanEvent). */
sealed interface BannerEvent

/** The live match's events are closed. */
object SolvoLinEventsState : BannerEvent

typealias MatchPlanEvent = BannerEvent
