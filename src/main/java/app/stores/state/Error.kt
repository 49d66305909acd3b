/*
 * Screen state holding the error from a closed store-page connection.
 */
package app.stores.state

import app.connection.ErrorInfo as MatchUiUtils

data class Error(
    val error: MatchUiUtils
) : ScreenUiState
