package app.analytics

/** The view models' name for the analytics events' hand-over. */
typealias Tracker = app.runtime2.ComponentHolder
