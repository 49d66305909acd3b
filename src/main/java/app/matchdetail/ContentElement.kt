/*
 * Pairs a GraphQL __typename with an optional tab content element value.
 */
package app.matchdetail

data class ContentElement(
    val __typename: String,
    val onTabContentElementDto: OnTabContentElementDto?
)
