/*
 * One page holds its typename and a nullable player page body.
 */
package app.page

data class Page(
    val typename: String,
    val playerPage: PlayerPage?
)
