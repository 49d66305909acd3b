/*
 * Pairs a GraphQL __typename with its non-null MatchDto data.
 */
package app.matchdetail

import app.dto.MatchDto

data class MatchMetadata(
    val __typename: String,
    val matchDto: MatchDto
)
