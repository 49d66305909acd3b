/*
 * Pairs a GraphQL __typename with its non-null BiographyContentElement data.
 */
package app.matchdetail

import app.dto.BiographyContentElement

data class OnBiographyContentElementDto(
    val __typename: String,
    val biographyContentElementDto: BiographyContentElement
)
