/*
 * Holds a tab's entries; the list and each entry may be null.
 */
package app.matchdetail

data class OnTabContentElementDto(
    val elements: List<Element?>?

)
