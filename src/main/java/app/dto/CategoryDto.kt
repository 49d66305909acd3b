/*
 * Wraps one nullable title, and toString prints it labelled Category.
 */
package app.dto

data class CategoryDto(
    val title: String?
) {
    override fun toString(): String = "Category(title=$title)"
}
