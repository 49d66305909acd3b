/*
 * One tab: its zero-based position in the group list and the group name used as its title.
 */
package app.standings2

data class StandingsTableTabInfo(val position: Int, val title: String)
