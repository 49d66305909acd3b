/*
 * Wraps the rblTeams list of a response, and toString labels it as Data.
 */
package app.page

import app.model.Tagged

public data class RblTeamsData(
  public val rblTeams: List<RblTeam?>?,
) : Tagged {
    public override fun toString(): String = "Data(rblTeams=$rblTeams)"
}
