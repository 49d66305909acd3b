/*
 * The top-level result holds a nullable pages value and is tagged with the Marker interface.
 */
package app.page

import app.model.Marker

data class PagesData(
    val pages: Pages?
) : Marker
