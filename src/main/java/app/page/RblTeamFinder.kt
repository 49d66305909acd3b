/*
 * Picks one team out of a teams response by id. When nothing matches, it returns a placeholder
 * that keeps the requested id and has no positions.
 */
package app.page

public class RblTeamFinder(
  public val input: RblTeamsData,
  public val teamId: String,
) {
        private fun search(): RblTeam {
        var _return: RblTeam? = null
        var found = false

        val list: List<RblTeam?>? = this.input.rblTeams
        if (list != null) {
            for (element: RblTeam? in list) {
                // The first match wins. A null entry can never match because this.teamId is
                // non-null, so whenever found is true, _return is non-null.
                if (element?.teamId == this.teamId) {
                    _return = element
                    found = true
                    break
                }
            }
        }

        // No team with this id: fall back to one without positions
        return if (!found) {
            // A null rblTeams list also ends up here. The placeholder gets an empty positions
            // list, not null.
            val empty: List<Position>? = emptyList()
            val teamId: String? = this.teamId
            RblTeam(teamId, empty)
        } else {
            requireNotNull(_return)
            _return
        }
    }

    public fun find(): RblTeam = this.search()
}
