/*
 * A section with an optional title, whose content list and entries may each be null.
 */
package app.matchdetail

data class Element(
    val title: String?,
    val contentElements: List<ContentElement1?>?
)
