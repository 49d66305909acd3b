/*
 * Option list for the season filter; visibility has no default and must be given.
 */
package app.match2

data class SeasonFilter (
    override val options: List<ListWrapper<Context>>,
    override val isVisible: Boolean
) : LiveMatchState
