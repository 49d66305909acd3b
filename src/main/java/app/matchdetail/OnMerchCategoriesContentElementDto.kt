/*
 * Pairs a content element's __typename with its parsed MerchContentElement fragment.
 */
package app.matchdetail

import app.dto.MerchContentElement

data class OnMerchCategoriesContentElementDto(
    val __typename:String,
    val merchContentElementDto: MerchContentElement
)
