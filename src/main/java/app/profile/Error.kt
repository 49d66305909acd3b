/*
 * Profile result carrying the error from a failed profile load.
 */
package app.profile

import app.connection.ErrorInfo as MatchUiUtils

data class Error(val error: MatchUiUtils) : ProfileResult
