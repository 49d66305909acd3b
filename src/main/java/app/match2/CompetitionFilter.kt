/*
 * Option list for the competition filter, visible by default unlike the sibling filters.
 */
package app.match2

data class CompetitionFilter (
    override val options: List<ListWrapper<Context>>,
    override val isVisible: Boolean = true
) : LiveMatchState
