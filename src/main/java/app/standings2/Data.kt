/*
 * Live-match state holding the id of the team whose standings are shown.
 */
package app.standings2

data class Data(val rblTeamId: String) : LiveMatchState
