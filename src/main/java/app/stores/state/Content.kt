/*
 * Screen state for a loaded Stores page, holding categories, the store page and an optional error.
 */
package app.stores.state

import app.connection.ErrorInfo as MatchUiUtils
import app.store2.StorePage

data class Content<T>(
    val popularCategories: List<T>,
    val storePage: StorePage,
    val error: MatchUiUtils? = null
) : ScreenUiState
