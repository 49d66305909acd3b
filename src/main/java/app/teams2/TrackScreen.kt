/*
 * Event carrying the names of the viewed screen and tab; data class equality compares both.
 */
package app.teams2

data class TrackScreen(val viewName: String, val tabName: String) : RblTeamsEvent
