/*
 * Wraps a match's stage as a nullable name.
 */
package app.dto

data class Stage(
    val name: String?
)
