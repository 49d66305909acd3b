package app.content.state

/** What the match plan sends to MatchPlanViewModel (MatchPlanEvent). */
sealed interface BannerEvent

/** The filter that the matches tab asked for is closed. */
object SolvoLinEventsState : BannerEvent

typealias MatchPlanEvent = BannerEvent
