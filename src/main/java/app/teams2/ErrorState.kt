package app.teams2

import app.connection.ErrorInfo

/**
 * Represents an error case.
 *
 * @property error [MatchUiUtils] containing the error to be displayed.
 */
internal data class Error(
    override val error: ErrorInfo,
) : TeamsOverviewState
