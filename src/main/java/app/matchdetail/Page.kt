/*
 * Carries the page's __typename; onMatchDetailPageDto is nullable, since fields are selected for
 * MatchDetailPageDto only.
 */
package app.matchdetail

data class Page(
    val __typename: String,
    val onMatchDetailPageDto: MatchDetailPageDto?
)
