/*
 * Holds the fields of one merch content element as GraphQL fragment data.
 */
package app.dto

import app.schema.LinkType
import com.apollographql.apollo3.api.Fragment

/**
 * Every field may be null except products, which is always a list.
 */
data class MerchContentElement(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val linkType: LinkType?,
    val ctaLabel: String?,
    val ctaLinkFullUrl: String?,
    val externalUrl: String?,
    val products: List<Product>,
) : Fragment.Data {
    // String form uses the GraphQL fragment name
    override fun toString(): String =
        "MerchContentElementDto(id=$id, title=$title, subtitle=$subtitle, linkType=$linkType, ctaLabel=$ctaLabel, " +
            "ctaLinkFullUrl=$ctaLinkFullUrl, externalUrl=$externalUrl, products=$products)"
}
