package app.page

import app.dto.BiographyContentElement

/**
 * The inner biography element is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnBiographyContentElementDto(
    val __typename: String,
    val biographyContentElementDto: BiographyContentElement
)
