/*
 * Wraps a BiographyContentElement DTO together with its own type-name string.
 */
package app.content

import app.dto.BiographyContentElement

data class OnBiographyContentElementDto(val __typename: String, val biographyContentElementDto: BiographyContentElement)
