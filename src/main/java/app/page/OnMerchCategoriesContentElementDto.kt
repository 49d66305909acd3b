/*
 * Merch categories variant of ContentElement: a typename plus the merch element.
 */
package app.page

import app.dto.MerchContentElement

data class OnMerchCategoriesContentElement(
    val typename: String,
    val merchContentElement: MerchContentElement
)
