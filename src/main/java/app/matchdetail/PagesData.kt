package app.matchdetail

import app.model.QueryData

/**
 * Prints as "Data(...)". Pages may be null when the response holds none.
 */
data class PagesData(
    val pages: Pages?
) : QueryData {
    override fun toString(): String = "Data(pages=$pages)"
}
