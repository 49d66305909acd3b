/*
 * Wraps the single nullable page of a pages result.
 */
package app.page

data class Pages(
    val page: Page?
)
