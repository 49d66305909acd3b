/*
 * Wraps a MatchDto together with the required __typename that comes with it.
 */
package app.dto

data class MatchMetadata(
    val __typename: String,
    val matchDto: MatchDto
)
