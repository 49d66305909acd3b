package app.teams2

import app.connection.ErrorInfo

/**
 * Represents the content ready to be displayed.
 *
 * @property selectedTabIndex The currently selected tab index.
 * @property teamsOverviewTabs A list of [Tab] containing the tabs to be displayed.
 */
internal data class Content(
    val selectedTabIndex: Int,
    val teamsOverviewTabs: List<Tab>,
    val showRblTeamSelection: Boolean,
    override val error: ErrorInfo? = null
) : TeamsOverviewState
