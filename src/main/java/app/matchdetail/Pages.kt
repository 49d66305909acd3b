/*
 * Holds the result of the pages field; its page may be null.
 */
package app.matchdetail

data class Pages(
    val page: Page?
)
