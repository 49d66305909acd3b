/*
 * Runs a click for dropdown items or tabs, chosen by kind. Kinds 0 and 1 pass the held index to
 * the callback and then call the dismiss action. Kind 2 compares the held index with the tab
 * data's own index and sends a TabSelected event only when the two differ.
 */
package app.teams2

import app.teamdata.TeamsOverviewTabData

@Suppress("UNCHECKED_CAST")
class DropdownItemClick private constructor(
    val kind: Int,
    val index: Int,
    val target: Any,
    val callback: Function1<*, Unit>,
) : () -> Unit {
    /**
     * Tab form, always kind 2: the tab data becomes the target and the event callback the
     * callback.
     */
    constructor(
        index: Int,
        teamsOverviewTabData: TeamsOverviewTabData,
        onEvent: (RblTeamsEvent) -> Unit,
    ) : this(2, index, teamsOverviewTabData, onEvent)

    /**
     * Dropdown form: the caller picks the kind, and the dismiss action becomes the target.
     */
    constructor(
        callback: (Int) -> Unit,
        index: Int,
        onDismissDropDown: () -> Unit,
        kind: Int,
    ) : this(kind, index, onDismissDropDown, callback)

    override fun invoke() {
        when (kind) {
            0, 1 -> {
                (callback as (Int) -> Unit)(index)
                (target as () -> Unit)()
            }
            else -> {
                val teamsOverviewTabData = target as TeamsOverviewTabData
                // The tab data's index is the one reported. With held index 0 and tab index 2,
                // TabSelected(2) is sent; with both at 2, nothing is sent.
                val tabIndex = teamsOverviewTabData.index
                // Only report a tab change when another tab was clicked.
                if (index != tabIndex) {
                    (callback as (RblTeamsEvent) -> Unit)(TabSelected(tabIndex))
                }
            }
        }
    }
}
