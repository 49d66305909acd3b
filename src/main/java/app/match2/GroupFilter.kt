/*
 * Option list for the group filter; visibility has no default and must be given.
 */
package app.match2

data class GroupFilter (
    override val options: List<ListWrapper<Context>>,
    override val isVisible: Boolean
) : LiveMatchState
