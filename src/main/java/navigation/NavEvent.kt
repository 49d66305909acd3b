package navigation

/**
 * What the navigation queue hands to the nav host: a route (Target), a direction (Destination),
 * or a step back (SolvoLinEventsState).
 */
sealed interface NavEvent

/** Sent by NavigationQueue.navigateBack: the nav host goes back one step. */
object SolvoLinEventsState : NavEvent
