/*
 * Wraps a MerchContentElement DTO together with its own type-name string.
 */
package app.content

import app.dto.MerchContentElement

data class OnMerchCategoriesContentElementDto(
    val __typename: String, val merchContentElementDto: MerchContentElement
)
