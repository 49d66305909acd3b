/*
 * One titled tab of a match detail, holding its content elements in order.
 */
package app.match2

import identity.ContentElement

data class MatchDetailTab(
    val title: String,
    val contentElements: List<ContentElement>
)
