/*
 * Holds an optional title and optional text, both nullable strings.
 */
package app.dto

data class Element(
    val title: String?,
    val text: String?
)
