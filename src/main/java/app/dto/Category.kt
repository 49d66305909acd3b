/*
 * Holds one category's title, which may be null.
 */
package app.dto

data class Category(
    val title: String?
)
