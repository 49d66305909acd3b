/*
 * Biography variant of ContentElement: a typename plus the biography element.
 */
package app.page

import app.dto.BiographyContentElement

data class OnBiographyContentElement(
    val typename: String,
    val biographyContentElement: BiographyContentElement
)
