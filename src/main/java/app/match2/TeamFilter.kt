/*
 * Option list for the team filter; visibility has no default and must be given.
 */
package app.match2

data class TeamFilter (
    override val options: List<ListWrapper<Context>>,
    override val isVisible: Boolean
) : LiveMatchState
