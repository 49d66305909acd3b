/*
 * Response root holding optional pages; toString prints Data(...) rather than PagesData.
 */
package app.matchdetail

import app.model.Marker

data class PagesData(
    val pages: Pages?
) : Marker {
    override fun toString(): String = "Data(pages=$pages)"
}
